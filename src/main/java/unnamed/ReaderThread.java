package unnamed;

import java.io.DataInputStream;

/**
 * The reader thread of a connection: reads frames until the stream ends and hands each packet to
 * the connection's handler. A stream that breaks while nobody closed it is a lost connection.
 */
final class ReaderThread implements Runnable {
    private final ServerConnection owner;

    ReaderThread(ServerConnection owner) {
        this.owner = owner;
    }

    public void run() {
        DataInputStream in = owner.input;
        try {
            while (true) {
                byte command = in.readByte();
                // A frame is one command byte, a four-byte body length, then exactly that many
                // body bytes.
                byte[] data = new byte[in.readInt()];
                in.readFully(data);
                owner.handler.onMessage(new Packet(command, data));
            }
        } catch (Exception e) {
            // A thread whose stream is no longer the owner's input stays silent, as does one ended
            // by a deliberate close.
            if (!ServerConnection.closedOnPurpose && in == owner.input) {
                owner.handler.onDisconnect();
            }
        }
    }
}
