package unnamed;

/**
 * "Xuống ngựa" of the tools menu: the ride request (-45 [type, id], as RideAction sends it)
 * for no mount (type 0, id -1).
 */
final class TranDucHuy_6GoOORI implements Action {
    private final TranDucHuy_D2DHB2X scene;

    TranDucHuy_6GoOORI(TranDucHuy_D2DHB2X scene) {
        this.scene = scene;
    }

    public void execute() {
        Packet message = PacketSender.createPacket((byte) -45);
        try {
            // Type 0 with id -1 asks for no mount, which gets the player down.
            message.out.writeByte(0);
            message.out.writeShort(-1);
        } catch (Exception e) {
        }
        scene.sender.connection.send(message);
        // The dialogs close without waiting for the server.
        TranDucHuy_taY6BEW.closeDialogs();
    }
}
