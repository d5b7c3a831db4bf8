/*
 * Sends a type 66 packet with sub-code 0 and the owner's player id through the owner's sender; an
 * exception while writing or sending drops the packet silently.
 */
package unnamed;

final class SendPlayerIdTask implements Action {
    private TranDucHuy_D2DHB2X owner;

    SendPlayerIdTask(TranDucHuy_D2DHB2X owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        PacketSender network = this.owner.sender;
        short playerId = this.owner.player.id;
        Packet message = PacketSender.createPacket((byte) 66);
        try {
            message.out.writeByte(0);
            message.out.writeShort(playerId);
            network.connection.send(message);
            message.close();
        }
        catch (Exception exception) {
            // empty catch block
        }
    }
}
