package unnamed;

import java.io.IOException;

/**
 * Action that sends chat text with the index and type fixed at construction.
 */
final class SendChatAction implements TranDucHuy_3BYxAAy {

    /**
     * Sends message -31 with the stored index and type and the current text, then runs the
     * follow-up step; write errors are ignored.
     */
    public final void TranDucHuy_VZaAnos() {
        TranDucHuy_gmod6FP service = this.owner.TranDucHuy_sC5q4TL;
        String text = TranDucHuy_taY6BEW.TranDucHuy_uXYsRHb.TranDucHuy_VZaAnos.TranDucHuy_JyPZO7S;
        // message -31: index, type, text
        TranDucHuy_xDXVmht message = TranDucHuy_gmod6FP.TranDucHuy_VZaAnos((byte) -31);
        try {
            message.TranDucHuy_sY4KZKh.writeShort(index);
            message.TranDucHuy_sY4KZKh.writeByte(type);
            message.TranDucHuy_sY4KZKh.writeUTF(text);
        } catch (IOException e) {
        }
        service.TranDucHuy_VZaAnos.TranDucHuy_VZaAnos(message);
        TranDucHuy_taY6BEW.TranDucHuy_JyPZO7S();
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
