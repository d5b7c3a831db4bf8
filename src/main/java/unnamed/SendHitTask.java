package unnamed;

final class SendHitTask implements Action {
    private Unit unit;
    private final int slot;

    SendHitTask(Unit unit, int slot) {
        this.unit = unit;
        this.slot = slot;
    }

    @Override
    public final void execute() {
        PacketSender network = PacketSender.getInstance();
        int index = this.slot;
        int value = this.unit.id;
        int rawValue = value;
        int count = index;
        PacketSender network2 = network;
        // Message 62 carries sub-command 3, the slot byte, then the unit id written as 16 bits.
        Packet message = PacketSender.createPacket((byte) 62);
        try {
            message.out.writeByte(3);
            message.out.writeByte(count);
            message.out.writeShort(rawValue);
            network2.connection.send(message);
        }
        catch (Exception exception) {
            // empty catch block
        }
        // The menu is cleared and the wait text is shown even if the send threw.
        canvas.clearMenu();
        canvas.showMessage("Xin ch\u1edd");
    }
}
