/*
 * Tests the entries of the utilities popup: speed, auto chat, auto login and auto click. Before
 * each test the host is started and the game reset. Entries are reached through openMenu and
 * entry. Private form commands are fetched by name through command, so they can be delivered as
 * the device would. ticksIn counts frames during a sleep, which links the speed setting to the
 * loop's rate.
 */
package unnamed;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

import org.junit.Before;
import org.junit.Test;

/** The utilities menu (MainMenuAction); the tools menu that holds it is licence-gated. */
public class UtilitiesTest {
    /**
     * Counted by the menu item of the auto click test, once per press.
     */
    static int ran;

    @Before
    public void atTheLoginScreen() throws Exception {
        Host.start();
        new ResetGameAction().execute();
    }

    private static Vector openMenu() {
        new MainMenuAction().execute();
        return TranDucHuy_taY6BEW.TranDucHuy_LU22quB.entries;
    }

    private static Action entry(Vector menu, int i) {
        return ((MenuItem) menu.elementAt(i)).action;
    }

    private static Command command(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (Command) f.get(owner);
    }

    /**
     * The thresholds used with it fit speed as a frame delay in milliseconds: 1000/20 is 50, above
     * 30, and 1000/70 is about 14, below 16.
     */
    private static int ticksIn(int millis) throws InterruptedException {
        int start = TranDucHuy_taY6BEW.frameCount;
        Thread.sleep(millis);
        return TranDucHuy_taY6BEW.frameCount - start;
    }

    @Test
    public void speedCyclesAndDrivesTheGameLoop() throws Exception {
        Vector menu = openMenu();
        // The third entry shows the current speed, and it starts at "gốc".
        assertEquals("Tốc độ: gốc", ((MenuItem) menu.elementAt(2)).label);
        String[] labels = { "nhanh", "chậm", "gốc" };
        long[] speeds = { 20, 70, 40 };
        for (int i = 0; i < 3; i++) {
            // Two presses of key 8 move from entry 0 to entry 2, and key 5 cycles the speed in the
            // order nhanh 20, chậm 70, gốc 40. The menu reopens with the selection kept at 2, so
            // it is reset to 0 for the next round.
            Host.key(8);
            Host.key(8);
            Host.key(5);
            menu = TranDucHuy_taY6BEW.TranDucHuy_LU22quB.entries;
            assertEquals("Tốc độ: " + labels[i], ((MenuItem) menu.elementAt(2)).label);
            assertEquals(2, TranDucHuy_taY6BEW.TranDucHuy_LU22quB.selectedIndex);
            assertEquals(speeds[i], OptionsMenu.speed);
            TranDucHuy_taY6BEW.TranDucHuy_LU22quB.selectedIndex = 0;
            if (i == 0) {
                assertTrue(ticksIn(1000) > 30);
            } else if (i == 1) {
                assertTrue(ticksIn(1000) < 16);
            }
        }
    }

    @Test
    public void autoChatSendsTheSavedTextUntilTurnedOff() throws Exception {
        // try-with-resources closes the fake server even when an assertion fails.
        try (Host.Server server = new Host.Server()) {
            server.loginAs("an", "123", 7, "An");
            Vector menu = openMenu();
            entry(menu, 0).execute();
            Vector chat = TranDucHuy_taY6BEW.TranDucHuy_LU22quB.entries;
            assertEquals("Bật Auto Chat", ((MenuItem) chat.elementAt(0)).label);
            Action setting = entry(chat, 1);
            setting.execute();
            Form form = (Form) Host.current(Form.class);
            // The form title is compared with the encoded literal exactly as given.
            assertEquals("GQXV0byBDaGF0IENvZGUgYnkgVHLhuqduIMSQ4bupYyBIdXk=", form.getTitle());
            ((TextField) form.get(0)).setString("chao");
            ((TextField) form.get(1)).setString("1");
            ((AutoChatFeature) setting).commandAction(new Command("Quay lại", Command.BACK, 1), form);
            Host.current(TranDucHuy_taY6BEW.class);
            setting.execute();
            form = (Form) Host.current(Form.class);
            assertNotEquals("chao", ((TextField) form.get(0)).getString());
            // an empty delay is no error
            ((TextField) form.get(1)).setString("");
            ((AutoChatFeature) setting).commandAction(command(setting, "saveCommand"), form);
            ((TextField) form.get(0)).setString("chao");
            ((TextField) form.get(1)).setString("1");
            ((AutoChatFeature) setting).commandAction(command(setting, "saveCommand"), form);
            Host.current(TranDucHuy_taY6BEW.class);

            // the save reopened the menu; its first entry turns auto chat on
            chat = TranDucHuy_taY6BEW.TranDucHuy_LU22quB.entries;
            // Turning auto chat on sends the text with command 27. Two packets are read to show
            // that it repeats.
            entry(chat, 0).execute();
            for (int i = 0; i < 2; i++) {
                Packet p = server.next();
                assertEquals(27, p.command);
                assertEquals("chao", p.in.readUTF());
            }
            // off and on within the delay: the running loop goes on alone, a text a second
            long at = System.currentTimeMillis();
            new AutoChatFeature("active").execute();
            new AutoChatFeature("active").execute();
            for (int i = 0; i < 2; i++) {
                server.next();
                // Each later message arrives more than 700 ms after the one before, which shows
                // that a single loop is running rather than two.
                assertTrue(System.currentTimeMillis() - at > 700);
                at = System.currentTimeMillis();
            }
            // The sent text is also set as the player's chat.
            assertEquals("chao", TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2.player.chat);
            openMenu();
            entry(TranDucHuy_taY6BEW.TranDucHuy_LU22quB.entries, 0).execute();
            chat = TranDucHuy_taY6BEW.TranDucHuy_LU22quB.entries;
            // While auto chat is on, the first entry has the turn-off label.
            assertEquals("Tắt Auto Chat", ((MenuItem) chat.elementAt(0)).label);
            entry(chat, 0).execute();
            // Waits past one delay and drains what was already sent, then expects nothing within
            // 1.5 seconds. Only a read timeout passes.
            Thread.sleep(1200);
            server.client.setSoTimeout(1500);
            while (server.in.available() > 0) {
                server.next();
            }
            try {
                server.next();
                fail("still sending");
            } catch (java.net.SocketTimeoutException expected) {
            }
        }
    }

    @Test
    public void autoLoginLogsTheSavedAccountInAfterALostConnection() throws Exception {
        try (Host.Server server = new Host.Server()) {
            server.loginAs("an", "123", 7, "An");
            // Entry 1 is the auto-login setting. After binh/456 is saved, closing the client
            // socket makes the program reconnect. The test skips the first two packets on the new
            // connection and expects the third to be login command 1 with the saved name and
            // password.
            TranDucHuy_VZaAnos autoLogin = (TranDucHuy_VZaAnos) entry(openMenu(), 1);
            autoLogin.execute();
            Form form = (Form) Host.current(Form.class);
            ((TextField) form.get(0)).setString("binh");
            ((TextField) form.get(1)).setString("456");
            autoLogin.commandAction(command(autoLogin, "saveCommand"), form);
            server.client.close();
            server.accept();
            server.next();
            server.next();
            Packet login = server.next();
            assertEquals(1, login.command);
            assertEquals("binh", login.in.readUTF());
            assertEquals("456", login.in.readUTF());
        } finally {
            // Clears the saved user so that the account does not carry into other tests.
            TranDucHuy_VZaAnos.user = "";
        }
    }

    @Test
    public void autoClickPressesFireEachDelayUntilTurnedOff() throws Exception {
        AutoClick autoClick = (AutoClick) entry(openMenu(), 3);
        autoClick.execute();
        Form form = (Form) Host.current(Form.class);
        ((TextField) form.get(0)).setString("");
        autoClick.commandAction(command(autoClick, "saveCommand"), form);
        ((TextField) form.get(0)).setString("1");
        autoClick.commandAction(command(autoClick, "saveCommand"), form);
        Vector items = new Vector();
        // A popup whose single item increments ran. Auto click presses fire, which selects that
        // item.
        items.addElement(new MenuItem("x", () -> ran++));
        ran = 0;
        TranDucHuy_taY6BEW.TranDucHuy_LU22quB.TranDucHuy_VZaAnos(items, 0);
        Host.waitFor(() -> ran == 1);
        // After off, the popup is reopened and 1.5 seconds pass with ran still 1, so no further
        // press happened.
        autoClick.commandAction(command(autoClick, "offCommand"), form);
        Thread.sleep(1200);
        TranDucHuy_taY6BEW.TranDucHuy_LU22quB.TranDucHuy_VZaAnos(items, 0);
        Thread.sleep(1500);
        assertEquals(1, ran);
    }
}
