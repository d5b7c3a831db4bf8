package unnamed;

final class SendPlayerIdTask implements Task {
    private Game owner;

    SendPlayerIdTask(Game owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        Network network = this.owner.network;
        short shortId = this.owner.player.playerId;
        Network network2 = network;
        int intId = shortId;
        // Message 66 carries sub-command 0 and then the player id as a short. Send failures are
        // swallowed and never retried.
        Message message = Network.newMessage((byte) 66);
        try {
            message.out.writeByte(0);
            message.out.writeShort(intId);
            network2.sender.send(message);
            message.close();
        }
        catch (Exception exception) {
            // empty catch block
        }
    }
}
