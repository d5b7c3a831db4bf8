/*
 * Sends a type 62 packet with sub-code 3, the slot and the unit's id, then closes dialogs and
 * opens a new wait dialog with the given text, keeping it in the static wait field.
 */
package unnamed;

final class SendHitTask implements Action {
    private FocusObject unit;
    private final int slot;
    // the wait shown last; the player's skill from the server ends it (ServerInfo, 62)
    static BaseScreen wait;

    SendHitTask(FocusObject unit, int slot) {
        this.unit = unit;
        this.slot = slot;
    }

    @Override
    public final void execute() {
        PacketSender network = PacketSender.getInstance();
        int unitId = this.unit.id;
        Packet message = PacketSender.createPacket((byte) 62);
        try {
            message.out.writeByte(3);
            message.out.writeByte(this.slot);
            // writeShort sends only the low 16 bits of the id.
            message.out.writeShort(unitId);
            network.connection.send(message);
        }
        catch (Exception exception) {
            // empty catch block
        }
        TranDucHuy_taY6BEW.closeDialogs();
        TranDucHuy_taY6BEW.TranDucHuy_VZaAnos("Xin ch\u1edd");
        wait = TranDucHuy_taY6BEW.dialog;
    }
}
