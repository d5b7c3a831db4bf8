package unnamed;

import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;

import game.GameMidlet;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Test helper: runs the program in MicroEmulator's headless host inside the test JVM (each test
 * class gets a JVM of its own), presses keys on its canvas, and stands for the game server on the
 * port of the test's /server.txt.
 */
final class Host {
    interface Condition {
        boolean holds() throws Exception;
    }

    static void start() throws Exception {
        // The MIDlet lives for the whole JVM, so later calls in the same test class reuse it.
        if (MIDletBridge.getCurrentMIDlet() == null) {
            // Headless.main does not return while the MIDlet runs, so it gets its own thread. With
            // the system class loader, the test and the program share one copy of each static
            // field the tests read.
            new Thread(() -> Headless.main(new String[] { "--usesystemclassloader", "game.GameMidlet" })).start();
            waitFor(() -> MIDletBridge.getCurrentMIDlet() != null);
            waitFor(() -> TranDucHuy_taY6BEW.screen == LoginScreen.getInstance());
        }
    }

    static void waitFor(Condition c) throws Exception {
        // Polls at most 100 times, 50 ms apart, so it waits about 5 seconds. The check after the
        // loop still passes if the last poll came true.
        for (int i = 0; i < 100 && !c.holds(); i++) {
            Thread.sleep(50);
        }
        assertTrue("timed out", c.holds());
    }

    // presses a key given by its index in TranDucHuy_taY6BEW.keys
    static void key(int index) {
        TranDucHuy_taY6BEW canvas = TranDucHuy_taY6BEW.instance;
        // Digits 0 to 9 map to KEY_NUM0 and up, 11 to '#', 12 to -6, and every other index (10, or
        // 13 and up) to -7.
        canvas.keyPressed(index < 10 ? Canvas.KEY_NUM0 + index : index == 11 ? Canvas.KEY_POUND : index == 12 ? -6 : -7);
    }

    // the text of the dialog shown, its lines joined, or null
    static String shown() {
        if (!(TranDucHuy_taY6BEW.dialog instanceof MessageDialog)) {
            return null;
        }
        String[] lines = ((MessageDialog) TranDucHuy_taY6BEW.dialog).lines;
        // Expects at least one line; an empty array would throw here.
        String text = lines[0];
        for (int i = 1; i < lines.length; i++) {
            text += " " + lines[i];
        }
        return text;
    }

    // waits until the host shows the displayable
    static Object current(Class<?> kind) throws Exception {
        waitFor(() -> kind.isInstance(Display.getDisplay(GameMidlet.instance).getCurrent()));
        return Display.getDisplay(GameMidlet.instance).getCurrent();
    }

    // types into the login screen and presses "Đăng nhập"
    static void login(String user, String pass) {
        LoginScreen login = LoginScreen.getInstance();
        login.user.text = user;
        login.pass.text = pass;
        key(12);
    }

    /** The server end: takes one connection at a time and reads and writes frames. */
    static final class Server implements AutoCloseable {
        final ServerSocket socket;
        Socket client;
        DataInputStream in;
        DataOutputStream out;

        Server() throws IOException {
            // The port is fixed and bound on loopback only. A second Server cannot bind while one
            // is open, so each test must close its Server before making another.
            socket = new ServerSocket(19330, 5, InetAddress.getLoopbackAddress());
            // accept() gives up after 5 s, so a client that never connects fails the test instead
            // of hanging it.
            socket.setSoTimeout(5000);
        }

        void accept() throws IOException {
            client = socket.accept();
            client.setSoTimeout(5000);
            in = new DataInputStream(client.getInputStream());
            out = new DataOutputStream(client.getOutputStream());
        }

        Packet next() throws IOException {
            // Frame: command byte, int body length, then the body; a length of 0 gives an empty
            // body.
            byte command = in.readByte();
            byte[] body = new byte[in.readInt()];
            in.readFully(body);
            return new Packet(command, body);
        }

        void send(Packet p) throws IOException {
            byte[] body = p.getData();
            out.writeByte(p.command);
            out.writeInt(body.length);
            out.write(body);
            out.flush();
        }

        // accepts the connection of a login and answers it with the given player
        void loginAs(String user, String pass, int id, String name) throws Exception {
            Host.login(user, pass);
            accept();
            // A login first sends three frames: -40 with no body, -1, then 1 with the credentials.
            // LoginTest checks them one by one.
            next();
            next();
            next();
            // Status 1 accepts the login. It is followed by the id, the name and two shorts, the
            // second of which becomes player.posY.
            Packet reply = new Packet((byte) 1);
            reply.out.writeByte(1);
            reply.out.writeShort(id);
            reply.out.writeUTF(name);
            reply.out.writeShort(50);
            reply.out.writeShort(100);
            send(reply);
            waitFor(() -> TranDucHuy_taY6BEW.screen == TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2);
        }

        public void close() throws IOException {
            socket.close();
            if (client != null) {
                client.close();
                // the program has seen the end of this connection before the next test logs in
                try {
                    // Waits at most 5 s for the reader thread; an interrupt just ends the wait.
                    ServerConnection.getInstance().readerThread.join(5000);
                } catch (InterruptedException e) {
                }
            }
        }
    }
}
