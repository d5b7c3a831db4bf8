package unnamed;

// Merging the items in the owner's list, then clearing that list.
final class MergeAction implements TranDucHuy_3BYxAAy {
	private TranDucHuy_XXju2OL owner;
	
	MergeAction(TranDucHuy_XXju2OL o) {
		owner = o;
	}

	public final void TranDucHuy_VZaAnos() {
		TranDucHuy_gmod6FP.TranDucHuy_VZaAnos().TranDucHuy_VZaAnos(1, owner.TranDucHuy_VZaAnos.TranDucHuy_sC5q4TL);
		TranDucHuy_taY6BEW.TranDucHuy_bMbeJQO("Đang hợp..", false);
		// The list is passed first and cleared only afterwards. The vector object stays the same.
		owner.TranDucHuy_VZaAnos.TranDucHuy_sC5q4TL.removeAllElements();
	}
}
