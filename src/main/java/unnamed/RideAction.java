/*
 * Asks the server to ride a Mount: packet -45 carries the mount's type byte and id short, unless
 * its type is 0 while the player's mountId or TranDucHuy_cMEw0Jw is 0 or above, in which case a
 * text goes to TranDucHuy_VZaAnos instead.
 */
package unnamed;

final class RideAction implements Action {
    private final Mount source;

    RideAction(Mount source) {
        this.source = source;
    }

    public final void execute() {
        // && binds before ||, so any non-zero type sends.
        if (TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2.player.mountId < 0
                && TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2.player.TranDucHuy_cMEw0Jw < 0
                || this.source.type != 0) {
            PacketSender service = PacketSender.getInstance();
            short id = this.source.id;
            byte type = this.source.type;
            Packet message = PacketSender.createPacket((byte) -45);

            try {
                message.out.writeByte(type);
                message.out.writeShort(id);
            } catch (Exception e) {
            }

            service.connection.send(message);
            return;
        }

        TranDucHuy_taY6BEW.TranDucHuy_VZaAnos("Kh\u00f4ng th\u1ec3 c\u01b0\u1ee1i.");
    }
}
