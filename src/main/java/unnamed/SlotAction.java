package unnamed;

final class SlotAction implements Action {
	private TranDucHuy_D2DHB2X owner;
	
	private final short index;
	
	SlotAction(TranDucHuy_D2DHB2X o, short i) {
		owner = o;
		index = i;
	}

	/**
	 * After the call with the index and -1, clears dialog, as CloseAction also does.
	 */
	public final void execute() {
		owner.sender.sendByteShortFlush(index, -1);
		TranDucHuy_taY6BEW.dialog = null;
	}
}
