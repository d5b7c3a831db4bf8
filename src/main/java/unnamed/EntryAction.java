/*
 * Sends the entry's template with byte 1 when the action runs.
 */
package unnamed;

final class EntryAction implements Action {
	private final ItemStack entry;
	
	EntryAction(ItemStack e) {
		entry = e;
	}

	public final void execute() {
		PacketSender.getInstance().sendShortByte(entry.template, (byte) 1);
	}
}
