/*
 * Tests drive the client against a local Host server. The class logs in once and registers stone
 * templates 1 to 7; each test then sends built server packets, presses keys through Host and reads
 * back what the client sent. item and forge build packet bodies, shows waits for the screen a
 * reply opens, fire and menu pick rows and popup entries, and sent decodes the client's next
 * message by a layout string. Tests share the canvas's static screen, dialog and popup menu, so
 * clean closes the menu and dialog before each test.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.DataOutputStream;
import java.util.Vector;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** The blacksmith: its menu, the forge, the merge and the panels, as the server opens them. */
public class ForgeTest {
    /**
     * One connection is shared by every test in the class; logIn opens it once.
     */
    static Host.Server server;

    @BeforeClass
    public static void logIn() throws Exception {
        Host.start();
        server = new Host.Server();
        server.loginAs("an", "123", 7, "An");
        // Templates 1 to 7 are named "Đá 1" to "Đá 7", which is where material labels such as "Đá
        // 2 x3" get their names.
        for (int id = 1; id <= 7; id++) {
            ItemTemplate t = new ItemTemplate();
            t.id = (short) id;
            t.name = "Đá " + id;
            t.description = "";
            Resources.templates.put(new Integer(id), t);
        }
    }

    @Before
    public void clean() {
        // The canvas gives keys to an open menu first, then to a dialog, so one left over from an
        // earlier test would swallow this test's keys.
        TranDucHuy_taY6BEW.closeDialogs();
    }

    // item = [short id, short template, UTF name, byte level, int price, short minutes, byte 0]
    static void item(DataOutputStream o, int id, int level) throws Exception {
        o.writeShort(id);
        o.writeShort(1);
        o.writeUTF("I" + id);
        o.writeByte(level);
        o.writeInt(0);
        o.writeShort(0);
        o.writeByte(0);
    }

    // the server's answer to a request waited on: the screen it opens once the wait ends
    static <T> T shows(Packet p, Class<T> screen) throws Exception {
        // The wait dialog is opened first so that the reply handler's closeDialogs is what ends
        // the wait below; without it dialog would already be null and waitFor would return before
        // the reply arrived.
        TranDucHuy_taY6BEW.showWait();
        server.send(p);
        Host.waitFor(() -> TranDucHuy_taY6BEW.dialog == null);
        // cast throws if the reply opened a different screen, which fails the test.
        return screen.cast(TranDucHuy_taY6BEW.screen);
    }

    // the forge for level 40, colour 2, kind 0 with items {id, level, colour, kind} and stones 1, 2
    static ForgeScreen forge(int[][] items) throws Exception {
        // Header bytes are the level 40, colour 2, kind 0 and the item count; each item is
        // followed by its own colour and kind bytes.
        Packet p = new Packet((byte) -61);
        p.out.write(new byte[] { 40, 2, 0, (byte) items.length });
        for (int[] i : items) {
            item(p.out, i[0], i[1]);
            p.out.write(new byte[] { (byte) i[2], (byte) i[3] });
        }
        p.out.write(new byte[] { 2, 0, 31, 0, 1, 0, 0, 0, 5, 0, 32, 0, 2, 0, 0, 0, 5 });
        return shows(p, ForgeScreen.class);
    }

    static void fire(GameScreen screen, int row) {
        // Key 5 is fire in the canvas's key map.
        screen.selectedIndex = row;
        Host.key(5);
    }

    // chooses the entry of the popup menu shown
    static void menu(String label) {
        Vector items = TranDucHuy_taY6BEW.TranDucHuy_LU22quB.entries;
        for (int i = 0; i < items.size(); i++) {
            if (((MenuItem) items.elementAt(i)).label.equals(label)) {
                TranDucHuy_taY6BEW.TranDucHuy_LU22quB.selectedIndex = i;
                Host.key(5);
            }
        }
    }

    // the next message the client sent, as "command field ..." read by the layout
    static String sent(String layout) throws Exception {
        // A 'B' reads a byte and any other letter a short; for example, the layout "BS" on a forge
        // message gives "-61 5 11".
        Packet p = server.next();
        String s = "" + p.command;
        for (char c : layout.toCharArray()) {
            s += " " + (c == 'B' ? p.in.readByte() : p.in.readShort());
        }
        return s;
    }

    @Test
    public void theForgeSendsFiveItemsAndTheChosenMaterials() throws Exception {
        ForgeScreen forge = forge(new int[][] { { 11, 40, 2, 0 }, { 12, 38, 2, 1 }, { 13, 42, 2, 1 }, { 14, 36, 2, 1 }, { 15, 45, 2, 0 } });
        for (int i = 0; i < 5; i++) {
            fire(forge, 0);
        }
        assertEquals(5, forge.countChosen(true));
        // Key 6 is right in the canvas's key map, and the materials then picked end up as the 1 2
        // in the sent message.
        Host.key(6);
        fire(forge, 1);
        fire(forge, 1);
        fire(forge, 0);
        assertEquals("Đá 2 x3", ((MenuItem) forge.rows.elementAt(1)).label);
        // Key 12 is the left soft key, which opens the menu holding "Luyện".
        Host.key(12);
        menu("Luyện");
        // Read as the command -61, the count 5, the five item ids 11 to 15, then six material
        // bytes: 1, 2 and four zeros.
        assertEquals("-61 5 11 12 13 14 15 1 2 0 0 0 0", sent("BSSSSSBBBBBB"));
        assertEquals("Đang hợp..", Host.shown());
        assertSame(TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2, TranDucHuy_taY6BEW.screen);
    }

    @Test
    public void sixKindsOfMaterialsAreTheMostChosen() throws Exception {
        Packet p = new Packet((byte) -61);
        // No items, then seven materials of eight bytes each; firing all seven and row 0 again
        // still leaves only six chosen.
        p.out.write(new byte[] { 40, 2, 0, 0, 7 });
        for (int id = 1; id <= 7; id++) {
            p.out.write(new byte[] { 0, 0, 0, (byte) id, 0, 0, 0, 2 });
        }
        ForgeScreen forge = shows(p, ForgeScreen.class);
        Host.key(6);
        for (int row = 0; row < 7; row++) {
            fire(forge, row);
        }
        fire(forge, 0);
        assertEquals(6, forge.chosenMaterials.size());
        assertEquals(6, forge.countChosen(false));
    }

    @Test
    public void slotsTakeTheTargetsColourWithinFiveLevelsAndTheMainItemFirst() throws Exception {
        // Item 21 has colour 1, item 22 is six levels above 40 and item 23 six below, so each is
        // refused with the notice.
        ForgeScreen forge = forge(new int[][] { { 21, 40, 1, 0 }, { 22, 46, 2, 0 }, { 23, 34, 2, 0 }, { 24, 38, 2, 1 }, { 25, 35, 2, 0 } });
        for (int i = 0; i < 3; i++) {
            fire(forge, i);
            assertEquals("Đồ ép phải cùng màu và chênh lệch +-5 level.", Host.shown());
            TranDucHuy_taY6BEW.closeDialogs();
        }
        // Item 24 brings no notice, yet nothing counts as chosen until item 25 of kind 0 is in;
        // after that, 24 takes slot 0 and 25 slot 2.
        fire(forge, 3);
        assertNull(TranDucHuy_taY6BEW.dialog);
        assertEquals(0, forge.countChosen(true));
        fire(forge, 4);
        fire(forge, 3);
        assertEquals(25, ForgeScreen.getSlots(forge)[2].id);
        assertEquals(24, ForgeScreen.getSlots(forge)[0].id);
    }

    @Test
    public void fewerThanFiveItemsAreNotForged() throws Exception {
        ForgeScreen forge = forge(new int[][] { { 31, 40, 2, 0 } });
        fire(forge, 0);
        Host.key(12);
        menu("Luyện");
        assertEquals("Bạn phải sử dụng đủ 5 vật phẩm.", Host.shown());
        assertSame(forge, TranDucHuy_taY6BEW.screen);
        // The empty message is a marker: reading 70 next shows that the refused forge sent nothing
        // before it.
        PacketSender.getInstance().sendEmpty();
        assertEquals("70", sent(""));
    }

    @Test
    public void mergeNeedsThreeItemsAndItsCostConfirmed() throws Exception {
        Packet p = new Packet((byte) -36);
        p.out.writeByte(4);
        for (int id = 41; id <= 44; id++) {
            item(p.out, id, 1);
        }
        CraftScreen merge = shows(p, CraftScreen.class);
        // Rows 0 and 2 (items 41 and 43) are too few; once row 3 (item 44) is added, one left soft
        // key press shows the cost and a second confirms it.
        fire(merge, 0);
        fire(merge, 2);
        Host.key(12);
        assertEquals("Bạn phải ép ít nhất 3 vật phẩm.", Host.shown());
        TranDucHuy_taY6BEW.closeDialogs();
        fire(merge, 3);
        Host.key(12);
        assertEquals("Bạn phải mất 0Xu để hợp.", Host.shown());
        Host.key(12);
        assertEquals("-36 1 3 41 43 44", sent("BBSSS"));
        assertEquals("Đang hợp..", Host.shown());
        assertEquals(0, merge.mergeList.size());
    }

    @Test
    public void theBlacksmithMenuOpensItsJobsAndLogsOut() throws Exception {
        new TranDucHuy_JyPZO7S().execute();
        String labels = "";
        for (int i = 0; i < TranDucHuy_taY6BEW.TranDucHuy_LU22quB.entries.size(); i++) {
            labels += ((MenuItem) TranDucHuy_taY6BEW.TranDucHuy_LU22quB.entries.elementAt(i)).label + ",";
        }
        assertEquals("Luyện đồ,Luyện đồ tự động,Thêm dòng,Cộng thuộc tính,Nghiền bột,Khoá đồ thú,Đục lỗ,Khảm,Hợp thành,Đăng xuất,", labels);
        // Each job sends one byte after its command, in menu order, matching the labels above.
        String[] expected = { "72 6", "72 7", "72 8", "72 5", "72 9", "72 10", "-34 0", "72 11", "-36 0" };
        for (int i = 0; i < expected.length; i++) {
            new TranDucHuy_JyPZO7S().execute();
            ((MenuItem) TranDucHuy_taY6BEW.TranDucHuy_LU22quB.entries.elementAt(i)).action.execute();
            assertEquals(expected[i], sent("B"));
        }
        new TranDucHuy_JyPZO7S().execute();
        menu("Đăng xuất");
        // A read of -1 means the client closed its socket on logout; logging in again restores the
        // session that the other tests share.
        assertEquals(-1, server.client.getInputStream().read());
        assertSame(LoginScreen.getInstance(), TranDucHuy_taY6BEW.screen);
        server.loginAs("an", "123", 7, "An");
    }

    @Test
    public void theSlotPanelSendsTheSelectedItemOrGem() throws Exception {
        new DisconnectTask(TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2).execute();
        assertEquals("-34 0", sent("B"));
        assertFalse(Popup.visible);
        Packet p = new Packet((byte) -34);
        p.out.write(new byte[] { 2, 0 });
        item(p.out, 51, 3);
        p.out.write(new byte[] { 1, 0, 9, 0, 2, 0, 0, 0, 4 });
        Popup panel = shows(p, Popup.class);
        assertEquals("Đục lỗ", panel.title);
        fire(panel, 0);
        // Row 0 sends item 51 and row 1 sends gem 2 with the last byte 1.
        assertEquals("95 0 0 0 51 0", sent("BBSSB"));
        fire(shows(p, Popup.class), 1);
        assertEquals("95 0 0 0 2 1", sent("BBSSB"));
    }

    @Test
    public void theAutoRefineStartsAtAStageAndRefusesTabOneWhileItRuns() throws Exception {
        // The same panel is opened twice, first with the leading byte 0 and then with 1; only the
        // first pass accepts the choice and sends "22 41".
        for (int running = 0; running < 2; running++) {
            Packet p = new Packet((byte) 22);
            p.out.write(new byte[] { (byte) running, 1, 0, 1 });
            p.out.writeUTF("R");
            p.out.write(new byte[] { 3, 41, 0, 1, 0, 5, 1 });
            item(p.out, 61, 40);
            p.out.writeByte(1);
            MenuManager panel = shows(p, MenuManager.class);
            panel.tab = 1;
            Host.key(12);
            menu("Chọn");
            if (running == 0) {
                assertEquals("R", Crafting.selectedRecipe.name);
                fire(panel, 0);
                assertEquals("22 41", sent("B"));
            }
        }
        // On the second pass the choice is refused, and the left soft key then sends "22 0".
        assertEquals("Không thể chọn khi đang trong quá trình luyện tự động.", Host.shown());
        Host.key(12);
        assertEquals("22 0", sent("B"));
    }

    @Test
    public void linesAreCompletedOnYesAndASkillIsLearned() throws Exception {
        Packet p = new Packet((byte) -52);
        p.out.writeShort(71);
        p.out.writeUTF("I71");
        p.out.write(new byte[] { 2, 6, 0, 2, 2, 3, 7, 4 });
        shows(p, GameScreen.class);
        Host.key(12);
        assertEquals("Bạn có muốn hoàn thành không ?", Host.shown());
        Host.key(12);
        assertEquals("-52 0 71 0 4 0 0 0 0 0 0 3 0 0 0", sent("BSBBBBBBBBBBBB"));
        p = new Packet((byte) 7);
        p.out.write(new byte[] { 2, 0, 1 });
        p.out.writeUTF("A");
        p.out.writeInt(500);
        p.out.writeShort(2);
        p.out.writeUTF("B");
        p.out.writeInt(800);
        GameScreen shop = shows(p, GameScreen.class);
        // Row 1 is skill B at 800, which the confirm text names before the left soft key sends its
        // id 2.
        fire(shop, 1);
        assertEquals("Bạn muốn học kỹ năng B với giá 800xu không?", Host.shown());
        Host.key(12);
        assertEquals("7 2", sent("S"));
    }

    @Test
    public void theToolsMenuCheckFailsShowsItsNoticeAndTheGameRuns() throws Exception {
        TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2.leftCommand.action.execute();
        menu("Công cụ");
        assertEquals("GUGhpw6puIGLhuqNuIMSRw6MgYuG7iyDEkcOzbmcgYuG7n2kgdMOhYyBnaeG6ow==", Host.shown());
        assertFalse(TranDucHuy_taY6BEW.TranDucHuy_LU22quB.visible);
        int tick = TranDucHuy_taY6BEW.frameCount;
        // The frame count rising by at least three shows the canvas loop still runs after the
        // notice.
        Host.waitFor(() -> TranDucHuy_taY6BEW.frameCount > tick + 2);
    }
}
