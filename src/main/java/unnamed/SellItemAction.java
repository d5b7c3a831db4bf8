/*
 * Sends the stack id with byte 1, shows a wait message, and drops the stack at index from the
 * grid's sellable list.
 */
package unnamed;

// Sell an item.
final class SellItemAction implements Action {
	private ItemGrid screen;
	
	private final ItemStack entry;
	
	private final int index;

	SellItemAction(ItemGrid s, ItemStack e, int i) {
		screen = s;
		entry = e;
		index = i;
	}

	public final void execute() {
		PacketSender.getInstance().sendShortByteNotify(entry.stackId, (byte) 1);
		TranDucHuy_taY6BEW.showWait("Đang bán..", true);
		screen.sellableStacks.removeElementAt(index);
	}
}
