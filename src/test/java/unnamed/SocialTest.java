/*
 * Exercises the chat, friend, guild, request, nearby-player, question, transfer, recharge and
 * registration flows against a fake server. The send helper encodes each field by its Java type,
 * and expect reads a sent packet back by the same rules, so each test reads as a script of
 * incoming and outgoing messages. The choose helper opens a list, selects a row, opens that row's
 * menu with key 5, moves down entry times with key 8 and runs the entry with key 5. Each test
 * starts with dialogs closed and the scene shown, and all tests share one login.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.Socket;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class SocialTest {
    static Host.Server server;

    @BeforeClass
    public static void login() throws Exception {
        Host.start();
        server = new Host.Server();
        server.loginAs("an", "123", 7, "An");
    }

    @Before
    public void atTheScene() {
        TranDucHuy_taY6BEW.closeDialogs();
        scene().showScreen();
    }

    static TranDucHuy_D2DHB2X scene() {
        return TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2;
    }

    // sends a message of the fields: Byte, Short, Integer, Boolean or String
    static void send(int command, Object... fields) throws Exception {
        Packet p = new Packet((byte) command);
        for (Object f : fields) {
            if (f instanceof Byte) p.out.writeByte((Byte) f);
            else if (f instanceof Short) p.out.writeShort((Short) f);
            else if (f instanceof Integer) p.out.writeInt((Integer) f);
            else if (f instanceof Boolean) p.out.writeBoolean((Boolean) f);
            else p.out.writeUTF((String) f);
        }
        server.send(p);
    }

    // the next message the program sends must be these fields
    static void expect(int command, Object... fields) throws Exception {
        Packet p = server.next();
        assertEquals(command, p.command);
        for (Object f : fields) {
            // The type of the expected value decides the width that is read. A field must
            // therefore be passed as (short) or as a byte constant to match its size, because a
            // plain int reads 4 bytes.
            Object read = f instanceof Byte ? (Object) p.in.readByte() : f instanceof Short ? (Object) p.in.readShort()
                : f instanceof Integer ? (Object) p.in.readInt() : p.in.readUTF();
            assertEquals(f, read);
        }
    }

    // opens the list, selects the row and runs the entry of the row's menu
    static void choose(ListScreen list, int row, int entry) {
        list.execute();
        list.select(row);
        Host.key(5);
        for (int i = 0; i < entry; i++) Host.key(8);
        Host.key(5);
    }

    static void keys(int... k) {
        for (int i : k) Host.key(i);
    }

    static void typeAndOk(String text) {
        // Writes the text straight into the shared dialog's field and confirms with key 12,
        // without going through the native text box.
        TranDucHuy_taY6BEW.inputDialog.field.text = text;
        Host.key(12);
    }

    /**
     * Byte constants, so that varargs fields are written and read as single bytes rather than as
     * ints.
     */
    static final byte B0 = 0, B1 = 1, B2 = 2;

    @Test
    public void chatLineMessagesAndPrivateChat() throws Exception {
        TextInput line = new TextInput("", 0, 100);
        line.text = "Chào";
        new SendTextAction(scene(), line).execute();
        expect(-28, "Chào");

        // Command -31 with a count of 2 carries, for each message, a sender id, a name and the
        // text: Binh with "Một", Chi with "Hai". Command -6 then adds one friend, Dung with id 4.
        send(-31, B2, (short) 2, "Binh", "Một", (short) 3, "Chi", "Hai");
        send(-6, B1, (short) 4, "Dung");
        Host.waitFor(() -> ChatScreen.contacts().messages.size() == 1);
        choose(ChatScreen.inbox(), 1, 0);
        assertSame(TextBox.getInstance(), TranDucHuy_taY6BEW.dialog);
        assertEquals("Hai", TextBox.getInstance().lines[0]);
        Host.key(13);
        // The second entry replies to Chi: the packet carries id 3, byte 1 and the text.
        choose(ChatScreen.inbox(), 1, 1);
        typeAndOk("Ừ");
        expect(-31, (short) 3, B1, "Ừ");
        // In the contacts list, row 0 is Dung, id 4, and the message goes out with byte 0.
        choose(ChatScreen.contacts(), 0, 0);
        typeAndOk("Đi săn?");
        expect(-31, (short) 4, B0, "Đi săn?");
    }

    @Test
    public void deletingAFriendAsksSendsAndMovesTheSelectionBack() throws Exception {
        send(-6, (byte) 3, (short) 2, "Binh", (short) 3, "Chi", (short) 4, "Dung");
        FriendList list = FriendList.get();
        Host.waitFor(() -> list.friends.size() == 3);
        // Row 2 is Dung. The first entry asks for confirmation, and key 12 accepts it, which sends
        // -6 with the name.
        choose(list, 2, 0);
        Host.key(12);
        expect(-6, "Dung");
        assertEquals("Đã xóa bạn", Host.shown());
        assertEquals(2, list.ids.size());
        // Removing the last row moves the selection from 2 back to 1.
        assertEquals(1, FriendList.selectedIndex);
    }

    @Test
    public void guildRemovalsAndTheSharedSelection() throws Exception {
        // Three members, each led by a type byte: type 2 is followed by an int id and a name, type
        // 0 by a short id and a name.
        send(-17, (byte) 3, B2, 501, "Em", B0, (short) 3, "Chi", B2, 502, "Giang");
        GuildPanel guild = GuildPanel.get();
        Host.waitFor(() -> guild.rows.size() == 3);
        choose(guild, 1, 0);
        // Removing the type-0 member asks first. After key 12 the packet carries byte 0 and the
        // name, not an id.
        assertEquals("Bạn có chắc muốn mời Chi khỏi bang không ?", Host.shown());
        Host.key(12);
        expect(-17, B0, "Chi");
        assertNull(TranDucHuy_taY6BEW.dialog);
        // A type-2 member is removed with no question, and the packet carries the int id. Only
        // these removals drop a row: after rows 2 and 0 are removed, one row is left and the
        // selection follows from 2 to 1, then to 0.
        choose(guild, 2, 0);
        expect(-17, B2, 502);
        assertEquals(1, GuildPanel.selectedIndex);
        choose(guild, 0, 0);
        expect(-17, B2, 501);
        assertEquals(0, GuildPanel.selectedIndex);
        assertEquals(1, guild.rows.size());
    }

    @Test
    public void requestListOperations() throws Exception {
        // Command 34 with two requests, each a short id and a title.
        send(34, B2, (short) 101, "Săn sói", (short) 102, "Hái thuốc");
        RequestList list = RequestList.get();
        Host.waitFor(() -> list.requests.size() == 2);
        // The first entry sends -52 with byte 10 and 102, the id of row 1.
        choose(list, 1, 0);
        expect(-52, (byte) 10, (short) 102);
        // The second entry sends 34 with byte 1 and short 1, the selected row.
        choose(list, 1, 1);
        expect(34, B1, (short) 1);
        // out of range: 1 sends nothing, 3 sends the index
        list.select(2);
        new SendRequestIndexAction(list).execute();
        new DispatchAction(list).execute();
        expect(34, B2, (short) 3);
        // In choose, the fourth entry takes three key 8 presses. Here it opens a submenu, and key
        // 8 then 5 picks that submenu's second item, which sends 62 with bytes 6 and 2, short 1
        // and int 2.
        choose(list, 1, 3);
        keys(8, 5);
        expect(62, (byte) 6, B2, (short) 1, 2);
    }

    @Test
    public void invitingRefusesFightersAndCriminalsAndMakesAParty() throws Exception {
        // Three nearby players, each a byte, a short id, a name, an int and a boolean. Hùng has 30
        // in the int and Khoa has true in the boolean, and these are the two rows the loop expects
        // to be refused.
        send(14, (byte) 3, B0, (short) 2, "Binh", 0, false, B0, (short) 5, "Hùng", 30, false, B0, (short) 6, "Khoa", 0, true);
        NearbyList near = NearbyList.get();
        Host.waitFor(() -> near.items.size() == 3);
        for (int row = 1; row <= 2; row++) {
            choose(near, row, 0);
            // Even when the invite is refused, the chosen player becomes the scene's focus.
            assertSame(near.items.elementAt(row), scene().focus);
            assertEquals("Không thể mời người trong trạng thái đánh nhau hoặc phạm tội", Host.shown());
            Host.key(13);
        }
        choose(near, 0, 0);
        // Inviting Binh sends 48 with int 7. The server's 48 with 5 leads to 49 with byte 0 and
        // Binh's id 2, and the party id becomes 5.
        expect(48, 7);
        send(48, 5);
        expect(49, B0, (short) 2);
        assertEquals(5, scene().player.partyId);
    }

    @Test
    public void ridingOnceRefusesAnotherOfType0() throws Exception {
        // Two mounts, each made of two bytes, a short id and a name. The second byte, 0 for Ngựa
        // and 1 for Xe, is the type sent back with -45.
        send(14, B2, B1, B0, (short) 11, "Ngựa", B1, B1, (short) 12, "Xe");
        NearbyList near = NearbyList.get();
        Host.waitFor(() -> near.items.size() == 2);
        choose(near, 0, 0);
        expect(-45, B0, (short) 11);
        // After the server confirms id 11 and mountId becomes 11, a second type-0 ride is refused,
        // while the type-1 mount is still sent.
        send(-45, (short) 11);
        Host.waitFor(() -> scene().player.mountId == 11);
        choose(near, 0, 0);
        assertEquals("Không thể cưỡi.", Host.shown());
        Host.key(13);
        choose(near, 1, 0);
        expect(-45, B1, (short) 12);
        // The second entry of a mount row goes back to the scene without sending anything.
        choose(near, 1, 1);
        assertSame(scene(), TranDucHuy_taY6BEW.screen);
    }

    // a question of the server: its popup of choices shows
    static void ask(Object... fields) throws Exception {
        // Command 15 is answered asynchronously, so the helper waits for the choice popup before
        // any key is pressed.
        send(15, fields);
        Host.waitFor(() -> TranDucHuy_taY6BEW.TranDucHuy_LU22quB.visible);
    }

    @Test
    public void questionsAreTakenChosenAndRefused() throws Exception {
        // Kind 1 is a question with id 8 and two answers. Key 8 then 5 sends 101 with the id and
        // answer 1, and records 1 as the selected value.
        ask(B1, (short) 8, B0, "?", B2, "Đông", "Tây");
        keys(8, 5);
        expect(101, (short) 8, B1);
        assertEquals(1, PlayerInfo.getInstance().selectedValue);
        ask(B1, (short) 8, B0, "?", B2, "Đông", "Tây");
        // The test expects key 2 from the first choice, then key 5, to send -1 as the answer.
        keys(2, 5);
        expect(101, (short) 8, (byte) -1);
        // an offer left sends nothing: the next message is the offer taken after it
        ask(B0, (short) 7, B1, "?");
        keys(8, 5);
        ask(B0, (short) 7, B1, "?");
        Host.key(5);
        expect(-64, B0, (short) 7, B1);
        // Kind 2 with id 9 and byte 3: key 5 sends -30 with byte 0, while key 8 then 5 sends 66
        // with -1 and the id.
        ask(B2, (short) 9, (byte) 3, "?", B1, "Đồng ý");
        Host.key(5);
        expect(-30, (short) 9, (byte) 3, B0);
        ask(B2, (short) 9, (byte) 3, "?", B1, "Đồng ý");
        keys(8, 5);
        expect(66, (byte) -1, (short) 9);
    }

    static void transfer(String amount) {
        // The amount is put in the shared dialog field before the action runs. An empty amount
        // closes without a notice, non-digits show a notice, and 500 is sent as an int with -20.
        TranDucHuy_taY6BEW.inputDialog.field.text = amount;
        new TransferAction().execute();
    }

    @Test
    public void transferTakesOnlyNumbers() throws Exception {
        transfer("");
        assertNull(TranDucHuy_taY6BEW.dialog);
        transfer("12a");
        assertEquals("Bạn phải nhập số", Host.shown());
        transfer("500");
        expect(-20, 500);
        assertEquals("Đã chuyển tiền thành công", Host.shown());
    }

    @Test
    public void rechargeByCardOrByLeavingTheGame() throws Exception {
        // Command 16 with two recharge methods, each given as three strings.
        send(16, B2, "Thẻ", "-1", "an", "SMS", "sms:1", "an");
        Host.waitFor(() -> ServerInfo.recharge.size() == 2);
        ((MenuItem) ServerInfo.recharge.elementAt(0)).action.execute();
        Host.key(5);
        InputForm form = (InputForm) TranDucHuy_taY6BEW.screen;
        // The spaces around the first field are trimmed before sending, as the expected "12"
        // shows.
        form.fields[0].text = " 12 ";
        form.fields[1].text = "34";
        Host.key(12);
        expect(107, B0, "an", "12", "34");
        assertEquals("Đã gửi thông tin nạp", Host.shown());
        // Two presses of key 13 close the notice and then the form, which leaves the form's fields
        // cleared.
        keys(13, 13);
        assertSame(scene(), TranDucHuy_taY6BEW.screen);
        assertEquals("", form.fields[0].text);
        ((MenuItem) ServerInfo.recharge.elementAt(1)).action.execute();
        assertEquals("Game sẽ tự động thoát. Vui lòng đăng nhập lại sau ít phút sau khi nạp.", Host.shown());
        Host.key(13);
        assertNull(TranDucHuy_taY6BEW.dialog);
    }

    // registers through "Chọn", "Đăng ký" and answers at the registration address with the status
    static void register(String status, String notice) throws Exception {
        keys(12, 5);
        // The program connects to the fake server's listening socket over HTTP. The test reads the
        // request line, which must carry the account name as tk, and then answers with the given
        // status.
        try (Socket web = server.socket.accept()) {
            BufferedReader in = new BufferedReader(new InputStreamReader(web.getInputStream(), "UTF-8"));
            assertEquals("GET /dangky?tk=moi HTTP/1.1", in.readLine());
            // HTTP/1.0 with a Content-Length of 0, so the response ends at once with an empty
            // body.
            web.getOutputStream().write(("HTTP/1.0 " + status + "\r\nContent-Length: 0\r\n\r\n").getBytes());
        }
        // The notice arrives from the background task, so the test waits for the exact text.
        Host.waitFor(() -> notice.equals(Host.shown()));
        Host.key(13);
    }

    @Test
    public void registrationNoticesComeThroughStartTask() throws Exception {
        RegisterForm form = new RegisterForm();
        form.execute();
        form.fields[0].text = "moi";
        register("200 OK", "Tài khoản moi với M.Khẩu: 7 đã được đăng ký.Vui lòng thoát game và chờ trong ít phút.");
        // "Qua tin nhắn" on
        keys(12, 8, 5);
        register("200 OK", "Đã gửi tin. Xin chờ trong chốc lát để nhận tin nhắn phản hồi.");
        register("500 Error", "Có lỗi khi gửi tin nhắn đăng ký. Xin hãy thử lại");
    }
}
