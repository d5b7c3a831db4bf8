/*
 * Sends a packet of type -53 carrying the short value of the reward at Selector's static selected
 * index in this selector's items.
 */
package unnamed;

final class SendItemCommand implements Action {
    private Selector selector;

    SendItemCommand(final Selector selector) {
        this.selector = selector;
    }

    public final void execute() {
        final PacketSender instance = PacketSender.getInstance();
        final short value = ((Reward) this.selector.items.elementAt(Selector.selectedIndex)).value;
        final Packet message = new Packet((byte) -53);
        try {
            message.out.writeShort(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        instance.connection.send(message);
    }
}
