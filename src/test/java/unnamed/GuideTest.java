/*
 * Drives the guide screen through the headless host and the test's server. askAndAnswer asks for
 * the guide, checks the -24 request and the waiting dialog, answers with 40 lines and waits for
 * the dialog to close. target reads the screen's scroll target so the test can watch scrolling.
 */
package unnamed;

import static org.junit.Assert.*;

import java.lang.reflect.Field;

import org.junit.Test;

public class GuideTest {
    /**
     * Reflection is needed because targetY is private; it is read off the current instance.
     */
    private static int target() throws Exception {
        Field f = GuideScreen.class.getDeclaredField("targetY");
        f.setAccessible(true);
        return f.getInt(GuideScreen.getInstance());
    }

    private static void askAndAnswer(Host.Server server) throws Exception {
        // "Hướng dẫn", the first entry of the scene's menu
        Host.key(12);
        Host.key(5);
        Packet p = server.next();
        assertEquals(-24, p.command);
        assertEquals(0, p.in.readByte());
        assertTrue(TranDucHuy_taY6BEW.dialog instanceof MessageDialog);
        Packet reply = new Packet((byte) -24);
        // The first line carries a "x0 " prefix that the screen drops, so lines[0] is expected to
        // be "Đầu".
        StringBuffer text = new StringBuffer("x0 Đầu");
        for (int i = 1; i < 40; i++) {
            text.append("\nDòng ").append(i);
        }
        reply.out.writeUTF(text.toString());
        server.send(reply);
        Host.waitFor(() -> TranDucHuy_taY6BEW.dialog == null);
    }

    @Test
    public void showsScrollsClosesAndAsksAgain() throws Exception {
        Host.start();
        try (Host.Server server = new Host.Server()) {
            server.loginAs("an", "123", 7, "An");
            askAndAnswer(server);
            GuideScreen guide = GuideScreen.getInstance();
            assertSame(guide, TranDucHuy_taY6BEW.screen);
            assertEquals(40, guide.lines.length);
            assertEquals("Đầu", guide.lines[0]);
            Host.key(8);
            // Key 8 moves the target down to 13, key 2 brings it back to 0, and a second 2 leaves
            // it at 0, so scrolling stops at the top.
            Host.waitFor(() -> target() == 13);
            Host.key(2);
            Host.waitFor(() -> target() == 0);
            Host.key(2);
            Host.waitFor(() -> target() == 0);
            // "Đóng"
            Host.key(13);
            assertSame(TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2, TranDucHuy_taY6BEW.screen);
            askAndAnswer(server);
            // Asking again after closing builds a new guide screen instead of reusing the old one.
            assertNotSame(guide, GuideScreen.getInstance());
        }
    }
}
