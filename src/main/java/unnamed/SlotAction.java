package unnamed;

final class SlotAction implements TranDucHuy_3BYxAAy {
	private TranDucHuy_D2DHB2X owner;
	
	private final short index;
	
	SlotAction(TranDucHuy_D2DHB2X o, short i) {
		owner = o;
		index = i;
	}

	/**
	 * After the call with the index and -1, clears TranDucHuy_1tEXpKA, as CloseAction also does.
	 */
	public final void TranDucHuy_VZaAnos() {
		owner.TranDucHuy_sC5q4TL.TranDucHuy_POosj66(index, -1);
		TranDucHuy_taY6BEW.TranDucHuy_1tEXpKA = null;
	}
}
