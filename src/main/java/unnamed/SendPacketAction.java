/*
 * Sends packet -30 on the owner's sender connection, carrying id as a short, then kind and value
 * as single bytes.
 */
package unnamed;

import java.io.IOException;

final class SendPacketAction
    implements Action {
    private TranDucHuy_D2DHB2X owner;
    private final int id;
    private final byte kind;
    private final int value;

    SendPacketAction(TranDucHuy_D2DHB2X screen, int id, byte kind, int value) {
        this.owner = screen;
        this.id = id;
        this.kind = kind;
        this.value = value;
    }

    public final void execute() {
        PacketSender client = owner.sender;
        Packet message = PacketSender.createPacket((byte) -30);
        try {
            message.out.writeShort(id);
            message.out.writeByte(kind);
            // writeByte keeps only the low 8 bits, so a value of 300 goes out as 44.
            message.out.writeByte(value);
        }
        catch (IOException ignored) {
        }
        client.connection.send(message);
    }
}
