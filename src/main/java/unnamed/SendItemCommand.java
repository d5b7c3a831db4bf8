package unnamed;

final class SendItemCommand implements Command {
    private Selector selector;

    SendItemCommand(final Selector selector) {
        this.selector = selector;
    }

    /**
     * Sends the selected entry's value as a short in message -53. A write failure is only logged,
     * and the message is still sent.
     */
    public final void execute() {
        final Network instance = Network.getInstance();
        final short value = ((Entry) this.selector.items.elementAt(Selector.selectedIndex)).value;
        final Message message = new Message((byte) -53);
        try {
            message.writer.writeShort(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        instance.session.send(message);
    }
}
