/*
 * Sends a byte-and-short packet with code 12 and the item's id.
 */
package unnamed;

final class UseItemCommand implements Action {
    private final Equipment item;

    UseItemCommand(final Equipment item) {
        this.item = item;
    }

    public final void execute() {
        PacketSender.getInstance().sendByteShortPacket(12, this.item.id);
    }
}
