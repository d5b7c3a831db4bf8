package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import javax.microedition.io.SocketConnection;

/**
 * The socket connection to the game server. Packets handed to send wait in a queue that the sender
 * thread writes; the reader thread ReaderThread hands each packet that arrives to the
 * handler. A frame on the wire is the command byte, the body length as an int, then the body.
 */
public final class ServerConnection {
    private static ServerConnection instance;
    // set when the connection was closed on purpose, so a failure then is not reported
    static boolean closedOnPurpose;
    // connecting
    boolean connecting;
    // open
    boolean connected;
    DataInputStream input;
    // the reader thread
    Thread readerThread;
    // when the connection came up
    long connectedAt;
    // the handler of incoming packets
    ServerInfo handler;
    private SocketConnection socket;
    private DataOutputStream output;
    private final Vector queue = new Vector();
    private final Runnable sender = new Runnable() {
        public void run() {
            DataOutputStream out = output;
            try {
                // The loop ends once close clears connected or a later connection replaces output,
                // so this sender never writes to another stream.
                while (connected && out == output) {
                    // a packet leaves the queue only once written, so a close meanwhile still writes it
                    synchronized (queue) {
                        if (queue.isEmpty()) {
                            // Woken by send or close; the wait gives up the queue lock meanwhile.
                            queue.wait();
                        } else {
                            write(out, (Packet) queue.elementAt(0));
                            queue.removeElementAt(0);
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
    };

    static ServerConnection getInstance() {
        return instance == null ? (instance = new ServerConnection()) : instance;
    }

    /**
     * Connects to the address in the setting /server.txt (host:port) on a thread of its own.
     */
    void connect() {
        String address = ServerConnection.setting("/server.txt");
        // The port is the text after the last colon; a setting with no digits there makes parseInt
        // throw before any thread starts.
        TranDucHuy_taY6BEW.port = (short) Integer.parseInt(address.substring(address.lastIndexOf(':') + 1));
        new Thread(new ConnectTask(this, "socket://" + address)).start();
    }

    // the text of a setting shipped with the program ("" when it is missing), trimmed
    static String setting(String name) {
        String text = "";
        try {
            InputStream in = ServerConnection.class.getResourceAsStream(name);
            int c;
            // Each byte becomes one char, so only single-byte text reads as written; a missing
            // resource ends in the caught exception with the text still empty.
            while ((c = in.read()) != -1) {
                text += (char) c;
            }
            in.close();
        } catch (Exception e) {
        }
        return text.trim();
    }

    // queues the packet for the sender thread; nothing is queued while the connection is closed
    public void send(Packet packet) {
        synchronized (queue) {
            // A packet sent while closed is dropped, not kept for a later connection.
            if (connected) {
                queue.addElement(packet);
                queue.notify();
            }
        }
    }

    // closes the connection on purpose, after writing what is still queued
    void close() {
        closedOnPurpose = true;
        // Cleared before the flush, so the sender's loop ends after its current packet.
        connected = false;
        connecting = false;
        // Kept because output is cleared below.
        DataOutputStream out = output;
        // Holding the queue lock waits out a write the sender has begun, so no packet goes out
        // twice.
        synchronized (queue) {
            if (out != null) {
                try {
                    while (!queue.isEmpty()) {
                        write(out, (Packet) queue.elementAt(0));
                        queue.removeElementAt(0);
                    }
                } catch (IOException e) {
                }
            }
            // After a failed write the rest of the queue is dropped.
            queue.removeAllElements();
            queue.notify();
        }
        try {
            if (socket != null) {
                socket.close();
            }
        } catch (IOException e) {
        }
        socket = null;
        output = null;
        // a reader of this connection that stops now is not taken for a lost connection
        input = null;
    }

    static void setSocket(ServerConnection c, SocketConnection socket) {
        c.socket = socket;
    }

    static void setOutput(ServerConnection c, DataOutputStream out) {
        c.output = out;
    }

    static SocketConnection getSocket(ServerConnection c) {
        return c.socket;
    }

    static Runnable getSender(ServerConnection c) {
        return c.sender;
    }

    // writes the packet at once, ahead of the queue
    static void sendNow(ServerConnection c, Packet packet) throws IOException {
        write(c.output, packet);
    }

    private static void write(DataOutputStream out, Packet packet) throws IOException {
        byte[] data = packet.getData();
        // Locking the stream keeps sendNow and the sender from mixing two frames; a 3-byte body
        // goes out as 1 + 4 + 3 = 8 bytes.
        synchronized (out) {
            out.writeByte(packet.command);
            out.writeInt(data.length);
            out.write(data);
            out.flush();
        }
    }
}
