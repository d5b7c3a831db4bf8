/*
 * Starts the host and checks that the login screen is shown and that the frame counter advances by
 * more than two. It then sends key 13 and waits until the MIDlet's private destroyed flag, read by
 * reflection, becomes true.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;
import java.lang.reflect.Field;

import javax.microedition.midlet.MIDlet;

import game.GameMidlet;

public class StartExitTest {
    @Test
    public void startsAtTheLoginScreenAndExitEndsTheMidlet() throws Exception {
        Host.start();
        assertSame(LoginScreen.getInstance(), TranDucHuy_taY6BEW.screen);
        int tick = TranDucHuy_taY6BEW.frameCount;
        Host.waitFor(() -> TranDucHuy_taY6BEW.frameCount > tick + 2);
        // "Thoát" of the login screen is ExitCommand
        Host.key(13);
        Field destroyed = MIDlet.class.getDeclaredField("destroyed");
        destroyed.setAccessible(true);
        Host.waitFor(() -> destroyed.getBoolean(GameMidlet.instance));
    }
}
