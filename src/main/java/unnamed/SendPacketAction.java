package unnamed;

import java.io.IOException;

final class SendPacketAction
    implements TranDucHuy_3BYxAAy {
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

    /**
     * Packet layout: id as 2 bytes, kind as 1 byte, value as 1 byte; higher bits are dropped, e.g.
     * value 300 is sent as 44.
     */
    public final void TranDucHuy_VZaAnos() {
        TranDucHuy_gmod6FP client = owner.TranDucHuy_sC5q4TL;
        TranDucHuy_xDXVmht message = TranDucHuy_gmod6FP.TranDucHuy_VZaAnos((byte) -30);
        try {
            message.TranDucHuy_sY4KZKh.writeShort(id);
            message.TranDucHuy_sY4KZKh.writeByte(kind);
            message.TranDucHuy_sY4KZKh.writeByte(value);
        }
        catch (IOException ignored) {
        }
        client.TranDucHuy_VZaAnos.TranDucHuy_VZaAnos(message);
    }
}
