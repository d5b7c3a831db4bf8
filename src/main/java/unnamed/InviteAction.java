package unnamed;

final class InviteAction
    implements Action {
    private TranDucHuy_D2DHB2X owner;

    InviteAction(TranDucHuy_D2DHB2X screen) {
        this.owner = screen;
    }

    /**
     * The target must be a MapCharacter, else the cast throws; when its counter is above
     * zero or its flag is set, only a notice is shown.
     */
    public final void execute() {
        if ( ((MapCharacter)owner.focus).fightState > 0 ||
            ( ( (MapCharacter)owner.focus).criminal)) {
            TranDucHuy_taY6BEW.TranDucHuy_VZaAnos("Không thể mời người trong trạng thái đánh nhau hoặc phạm tội");
            return;
        }

        // Send errors are swallowed, but the target id is still recorded below.
        if (owner.player.partyId == -1) {
            PacketSender client = owner.sender;
            short id = owner.player.id;
            Packet message = PacketSender.createPacket((byte) 48);
            try {
                // The short id is widened and sent as a 4-byte int.
                message.out.writeInt(id);
                client.connection.send(message);
                message.close();
            }
            catch (Exception ignored) {
            }
            TranDucHuy_D2DHB2X.invitedPlayerId = owner.focus.
                id;
        }
        else {
            owner.sender.sendShortByteFlushedPair(owner.focus.
                id, 0);
        }
    }
}
