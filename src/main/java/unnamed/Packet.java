package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * One message: a command id and a body. An outgoing packet is written through out; an incoming one
 * is read through in.
 */
public final class Packet {
    final byte command;
    private final ByteArrayOutputStream body = new ByteArrayOutputStream();
    final DataOutputStream out = new DataOutputStream(body);
    /**
     * Null for an outgoing packet, which close checks for.
     */
    DataInputStream in;

    Packet(byte command) {
        this.command = command;
    }

    Packet(byte command, byte[] data) {
        this.command = command;
        this.in = new DataInputStream(new ByteArrayInputStream(data));
    }

    byte[] getData() {
        // The bytes written through out so far; empty for an incoming packet.
        return body.toByteArray();
    }

    void close() {
        // Closing errors are ignored.
        try {
            out.close();
            if (in != null) {
                in.close();
            }
        } catch (Exception e) {
        }
    }
}
