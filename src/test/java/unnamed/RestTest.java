/*
 * Logs in to a fake server once, then runs entries of the scene's menus and checks the packets the
 * program sends and the notices it shows. The fields helper turns a sent packet into one string of
 * its command and fields, so each packet check is a single comparison. The login done in logIn and
 * the scene it leaves are shared by the whole class. Before each test all dialogs are closed, so
 * each test starts from the scene.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.Vector;

import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** The tools menu's entries (tried behind its check), the price list, the connection menu, logout. */
public class RestTest {
    static Host.Server server;
    static TranDucHuy_D2DHB2X scene;

    @BeforeClass
    public static void logIn() throws Exception {
        Host.start();
        server = new Host.Server();
        // The account, password, number and display name the fake server answers the login with.
        server.loginAs("an", "123", 7, "An");
        scene = TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2;
    }

    @Before
    public void clean() {
        TranDucHuy_taY6BEW.closeDialogs();
    }

    // chooses the entry with that label in the menu shown
    static void menu(Vector items, String label) {
        for (int i = 0; i < items.size(); i++) {
            if (((MenuItem) items.elementAt(i)).label.equals(label)) {
                // The item is chosen by setting the popup's index directly and pressing key 5, so
                // its action runs. If no label matches, the test fails with the missing label as
                // its message.
                TranDucHuy_taY6BEW.TranDucHuy_LU22quB.selectedIndex = i;
                Host.key(5);
                return;
            }
        }
        fail(label);
    }

    static void menu(String label) {
        // The left command of the scene opens its main popup, and the label is then chosen from
        // that popup's entries.
        scene.leftCommand.action.execute();
        menu(TranDucHuy_taY6BEW.TranDucHuy_LU22quB.entries, label);
    }

    /**
     * Reads the packet body in the order of layout: B reads a byte, S reads a short, any other
     * letter reads a UTF string. For example, command -45 with layout "BS", byte 0 and short -1
     * gives "-45 0 -1".
     */
    static String fields(Packet p, String layout) throws Exception {
        String s = "" + p.command;
        for (char c : layout.toCharArray()) {
            s += " " + (c == 'B' ? p.in.readByte() : c == 'S' ? p.in.readShort() : (Object) p.in.readUTF());
        }
        return s;
    }

    @Test
    public void theToolsEntriesDoWhatTheirLabelsSay() throws Exception {
        new TranDucHuy_romyI72().execute();
        // Each tool action sends one packet, written here as its command and the byte that
        // follows.
        assertEquals("108 2", fields(server.next(), "B"));
        assertSame(scene, TranDucHuy_taY6BEW.screen);
        new TranDucHuy_6GoOORI(scene).execute();
        assertEquals("-45 0 -1", fields(server.next(), "BS"));
        new TranDucHuy_JyPZO7S().execute();
        assertEquals("Luyện đồ", ((MenuItem) TranDucHuy_taY6BEW.TranDucHuy_LU22quB.entries.elementAt(0)).label);
        new TranDucHuy_PxbqVFr().execute();
        // The notice is compared with the encoded literal exactly as given.
        assertEquals("GS1BBSCAyMDkgY29kZSBieSBUcuG6p24gxJDhu6ljIEh1eQ==", Host.shown());
        // "Chọn": the next choice is the login's last byte; reopening the menu meets the check again
        TranDucHuy_taY6BEW.closeDialogs();
        new TranDucHuy_p3wB4ni().execute();
        assertEquals(1, TranDucHuy_p3wB4ni.TranDucHuy_VZaAnos);
        assertEquals("GUGhpw6puIGLhuqNuIMSRw6MgYuG7iyDEkcOzbmcgYuG7n2kgdMOhYyBnaeG6ow==", Host.shown());
        assertFalse(TranDucHuy_taY6BEW.TranDucHuy_LU22quB.visible);
    }

    @Test
    public void theCoachmanListsDestinationsAndTravels() throws Exception {
        // Asks for destinations with command 72 and byte 13. The reply built next is command 19: a
        // count of 2, then for each destination a short id and a name.
        new TranDucHuy_LIQOn3M(scene).execute();
        assertEquals("72 13", fields(server.next(), "B"));
        Packet p = new Packet((byte) 19);
        p.out.writeByte(2);
        p.out.writeShort(1);
        p.out.writeUTF("Làng");
        p.out.writeShort(2);
        p.out.writeUTF("Rừng");
        server.send(p);
        // The reply is handled asynchronously, so the test waits for the popup. GameMap.busy stays
        // set while the choice is pending.
        Host.waitFor(() -> TranDucHuy_taY6BEW.TranDucHuy_LU22quB.visible);
        assertTrue(GameMap.busy);
        // Key 8 moves to the second destination, id 2. Choosing it sends command 70, then command
        // 12 with shorts 2, 0, 0, and clears both busy and waiting.
        Host.key(8);
        Host.key(5);
        assertEquals(70, server.next().command);
        assertEquals("12 2 0 0", fields(server.next(), "SSS"));
        assertFalse(GameMap.busy || GameMap.waiting);
    }

    @Test
    public void thePriceListIsSavedShownAndRepriced() throws Exception {
        // Two lists are sent in turn so that the second reply replaces the first. Each round is
        // checked against the length of its own list.
        String[][] lists = { { "Bình máu", "Kiếm" }, { "Áo" } };
        for (String[] list : lists) {
            menu("Bảng giá");
            assertSame(Screens.getInstance(), TranDucHuy_taY6BEW.screen);
            // Key 12 on the price screen asks for the list with command 72 and byte 14.
            Host.key(12);
            assertEquals("72 14", fields(server.next(), "B"));
            // Reply 17 holds a count byte, then for each item a name, a price of 10 times its
            // 1-based position, and a description. So the first row always reads "name: 10".
            Packet p = new Packet((byte) 17);
            p.out.writeByte(list.length);
            for (int i = 0; i < list.length; i++) {
                p.out.writeUTF(list[i]);
                p.out.writeShort(10 * (i + 1));
                p.out.writeUTF("về " + list[i]);
            }
            server.send(p);
            Host.waitFor(() -> Screens.getInstance().rows.size() == list.length);
            assertEquals(list[0] + ": 10", ((MenuItem) Screens.getInstance().rows.elementAt(0)).label);
            // "Đóng": BackAction
            Host.key(13);
            assertSame(scene, TranDucHuy_taY6BEW.screen);
        }
        // The first byte of the saved record is the item count of the last list, which is one.
        assertEquals(1, Storage.load("nqshIP")[0]);
        // Reply 18 reprices one item with byte 1 and short 55. The test expects prices[0], the row
        // label and the saved record all to change.
        Packet p = new Packet((byte) 18);
        p.out.writeByte(1);
        p.out.writeShort(55);
        server.send(p);
        Host.waitFor(() -> Catalog.prices[0] == 55);
        assertEquals("Áo: 55", ((MenuItem) Screens.getInstance().rows.elementAt(0)).label);
        byte[] saved = Storage.load("nqshIP");
        // The saved price is found from the end of the record. The last description takes a 2-byte
        // length plus its UTF-8 bytes, and "về Áo" is 8 bytes, so the low byte of the short price
        // sits at length - 11.
        assertEquals(55, saved[saved.length - 2 - "về Áo".getBytes("UTF-8").length - 1]);
    }

    @Test
    public void theConnectionMenuChoosesWifiAndTellsTheStatus() throws Exception {
        menu("Kết nối");
        Vector items = TranDucHuy_taY6BEW.TranDucHuy_LU22quB.entries;
        // Choosing Wifi saves 1 in the wifi record.
        menu(items, "Wifi");
        assertEquals(1, Storage.load("wifi")[0]);
        menu("Kết nối");
        menu(items, "Trạng thái kết nối");
        // The status notice must start with the connected text and end with the text for Wifi on.
        assertTrue(Host.shown(), Host.shown().startsWith("Đã kết nối") && Host.shown().endsWith("Wifi: bật."));
    }

    @Test
    public void theOwnMenuSendsTheCodeAndScreenRequests() throws Exception {
        // Focus is cleared first so that the right command opens the menu this test expects.
        scene.focus = null;
        scene.rightCommand.action.execute();
        Vector items = TranDucHuy_taY6BEW.TranDucHuy_LU22quB.entries;
        menu(items, "Gửi mã");
        // "Gửi mã" sends 62 with byte 5. "Đổi màn hình" sends 104 with byte 6 and leaves the popup
        // hidden.
        assertEquals("62 5", fields(server.next(), "B"));
        scene.rightCommand.action.execute();
        menu(items, "Đổi màn hình");
        assertEquals("104 6", fields(server.next(), "B"));
        assertFalse(TranDucHuy_taY6BEW.TranDucHuy_LU22quB.visible);
    }

    @Test
    public void savingTheAutoClickSetsTheAutoTask() throws Exception {
        AutoClick autoClick = new AutoClick();
        autoClick.execute();
        Form form = (Form) Host.current(Form.class);
        ((TextField) form.get(0)).setString("5");
        // saveCommand is private, so reflection fetches it and the form's save can be delivered
        // directly.
        java.lang.reflect.Field save = AutoClick.class.getDeclaredField("saveCommand");
        save.setAccessible(true);
        autoClick.commandAction((javax.microedition.lcdui.Command) save.get(autoClick), form);
        // Saving a delay of 5 is expected to switch to stage 2 with a board sized by Dimensions
        // and no dialog open.
        assertEquals(2, TranDucHuy_taY6BEW.stage);
        assertEquals(Dimensions.rows, TranDucHuy_taY6BEW.board.length);
        assertEquals(Dimensions.cols, TranDucHuy_taY6BEW.board[0].length);
        assertNull(TranDucHuy_taY6BEW.dialog);
        // Turned off so that the auto task does not keep running into other tests.
        AutoClick.enabled = false;
    }
}
