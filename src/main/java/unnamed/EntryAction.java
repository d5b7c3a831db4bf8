package unnamed;

final class EntryAction implements TranDucHuy_3BYxAAy {
	private final TranDucHuy_bzv2Qj5 entry;
	
	EntryAction(TranDucHuy_bzv2Qj5 e) {
		entry = e;
	}

	/**
	 * Sends the entry's value with 1. Unlike SellItemAction, nothing is removed here.
	 */
	public final void TranDucHuy_VZaAnos() {
		TranDucHuy_gmod6FP.TranDucHuy_VZaAnos().TranDucHuy_sY4KZKh(entry.TranDucHuy_VZaAnos, (byte) 1);
	}
}
