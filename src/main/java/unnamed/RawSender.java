package unnamed;

import java.io.IOException;

/**
 * Sends a packet built from a command id and a raw body.
 */
final class RawSender {
    // a null body sends the command alone; while the connection is closed nothing goes out
    static void send(int command, byte[] body) {
        // The command id is cut to one byte; the body, when present, follows it in the same
        // packet.
        Packet packet = PacketSender.createPacket((byte) command);
        try {
            if (body != null) {
                packet.out.write(body);
            }
        } catch (IOException e) {
        }
        // The packet still goes out if writing the body failed, and is closed only after the send.
        PacketSender.getInstance().connection.send(packet);
        packet.close();
    }
}
