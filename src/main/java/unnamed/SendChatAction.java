/*
 * Sends the text currently in the shared input dialog to the server as message -31, together with
 * the index and type fixed at construction, then closes the dialogs. The message is written by
 * hand, as a short index, a byte type and a UTF string in that order, and goes out through the
 * owner's sender connection.
 */
package unnamed;

import java.io.IOException;

final class SendChatAction implements Action {

    public final void execute() {
        PacketSender service = this.owner.sender;
        String text = TranDucHuy_taY6BEW.inputDialog.field.text;
        // message -31: index, type, text
        Packet message = PacketSender.createPacket((byte) -31);
        try {
            message.out.writeShort(index);
            message.out.writeByte(type);
            message.out.writeUTF(text);
        } catch (IOException e) {
        }
        // The connection is taken from the owner's sender field rather than from a fresh
        // getInstance call.
        service.connection.send(message);
        TranDucHuy_taY6BEW.closeDialogs();
    }

    private TranDucHuy_D2DHB2X owner;
    private final int index;
    private final byte type;

    SendChatAction(TranDucHuy_D2DHB2X owner, int index, byte type) {
        this.owner = owner;
        this.index = index;
        this.type = type;
    }
}
