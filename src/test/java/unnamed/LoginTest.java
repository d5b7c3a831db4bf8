/*
 * Logs in through the program's own connection code against the test's server. The cases are a
 * full handshake followed by logging out and in again, a refused login, no server at all, and a
 * dropped connection. Each test starts from the login screen after ResetGameAction, and the
 * try-with-resources closes each Server, which also waits for the reader thread before the next
 * test.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

public class LoginTest {
    @Before
    public void atTheLoginScreen() throws Exception {
        Host.start();
        new ResetGameAction().execute();
    }

    @Test
    public void logsInTwiceAndOutAgain() throws Exception {
        try (Host.Server server = new Host.Server()) {
            Host.login("an", "123");
            server.accept();
            // the frame: command byte, body length, body
            assertEquals(-40, server.in.readByte());
            assertEquals(0, server.in.readInt());
            Packet p = server.next();
            assertEquals(-1, p.command);
            assertEquals(2, p.in.readByte());
            p = server.next();
            assertEquals(1, p.command);
            assertEquals("an", p.in.readUTF());
            assertEquals("123", p.in.readUTF());
            assertEquals("2.0.9", p.in.readUTF());
            p.in.readUTF();
            p.in.readUTF();
            p.in.readUTF();
            p.in.readUTF();
            assertEquals(0, p.in.readByte());
            // The port sent, 19330, is the one the test server listens on.
            assertEquals(19330, p.in.readShort());
            Packet reply = new Packet((byte) 1);
            reply.out.writeByte(1);
            reply.out.writeShort(7);
            reply.out.writeUTF("An");
            reply.out.writeShort(60);
            reply.out.writeShort(150);
            server.send(reply);
            Host.waitFor(() -> TranDucHuy_taY6BEW.screen == TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2);
            MapCharacter player = TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2.player;
            assertEquals("An", player.name);
            assertEquals(7, player.id);
            // posY is taken from the second short of the reply, 150.
            assertEquals(150, player.posY);

            // "Đăng xuất", the entry before the last of the scene's menu
            Host.key(12);
            Host.key(2);
            Host.key(2);
            Host.key(5);
            // LogoutAction tells the server (31), then the connection closes
            assertEquals(31, server.next().command);
            // read returns -1 at end of stream, so the client has closed its side.
            assertEquals(-1, server.client.getInputStream().read());
            assertSame(LoginScreen.getInstance(), TranDucHuy_taY6BEW.screen);

            // The same Server accepts a new connection for the second login.
            server.loginAs("binh", "456", 8, "Binh");
            assertEquals("Binh", TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2.player.name);
        }
    }

    @Test
    public void aRefusedLoginClosesAndSaysWhy() throws Exception {
        try (Host.Server server = new Host.Server()) {
            Host.login("an", "bad");
            server.accept();
            server.next();
            server.next();
            server.next();
            Packet reply = new Packet((byte) 1);
            reply.out.writeByte(0);
            reply.out.writeUTF("Sai mật khẩu");
            server.send(reply);
            Host.waitFor(() -> "Sai mật khẩu".equals(Host.shown()));
            assertEquals(-1, server.client.getInputStream().read());
            assertSame(LoginScreen.getInstance(), TranDucHuy_taY6BEW.screen);
        }
    }

    @Test
    public void withNoServerTheUserIsToldAndTheProgramRuns() throws Exception {
        // No Server is opened here, so connecting fails.
        Host.login("an", "123");
        Host.waitFor(() -> "Không kết nối được máy chủ.".equals(Host.shown()));
        int tick = TranDucHuy_taY6BEW.frameCount;
        // Frames keep advancing after the failure, so the program still runs.
        Host.waitFor(() -> TranDucHuy_taY6BEW.frameCount > tick + 2);
        assertFalse(ServerConnection.getInstance().connected);
    }

    @Test
    public void aLostConnectionReturnsToTheLoginScreen() throws Exception {
        try (Host.Server server = new Host.Server()) {
            server.loginAs("an", "123", 7, "An");
            // Closing only the client socket makes the program see a lost connection.
            server.client.close();
            Host.waitFor(() -> "Mất kết nối với máy chủ.".equals(Host.shown()));
            assertSame(LoginScreen.getInstance(), TranDucHuy_taY6BEW.screen);
        }
    }
}
