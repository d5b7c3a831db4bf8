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
        if ( ((MapCharacter)owner.TranDucHuy_Tr2FUdU).TranDucHuy_kZqXzjC > 0 ||
            ( ( (MapCharacter)owner.TranDucHuy_Tr2FUdU).TranDucHuy_RqCo3b2)) {
            TranDucHuy_taY6BEW.TranDucHuy_VZaAnos("Không thể mời người trong trạng thái đánh nhau hoặc phạm tội");
            return;
        }

        // Send errors are swallowed, but the target id is still recorded below.
        if (owner.TranDucHuy_IiSf0Pz.TranDucHuy_CThxS1u == -1) {
            PacketSender client = owner.TranDucHuy_sC5q4TL;
            short id = owner.TranDucHuy_IiSf0Pz.TranDucHuy_CeaDRC4;
            Packet message = PacketSender.createPacket((byte) 48);
            try {
                // The short id is widened and sent as a 4-byte int.
                message.out.writeInt(id);
                client.connection.send(message);
                message.close();
            }
            catch (Exception ignored) {
            }
            TranDucHuy_D2DHB2X.TranDucHuy_6zwZDny = owner.TranDucHuy_Tr2FUdU.
                TranDucHuy_CeaDRC4;
        }
        else {
            owner.TranDucHuy_sC5q4TL.sendShortByteFlushedPair(owner.TranDucHuy_Tr2FUdU.
                TranDucHuy_CeaDRC4, 0);
        }
    }
}
