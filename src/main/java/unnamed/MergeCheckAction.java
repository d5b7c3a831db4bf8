/*
 * Guards a merge: with fewer than three items in the merge list it only shows a notice, otherwise
 * it asks confirmation with MergeAction.
 */
package unnamed;

final class MergeCheckAction implements Action {

	final CraftScreen screen;

	MergeCheckAction(final CraftScreen screen) {
		this.screen = screen;
	}

	public final void execute() {
		if (this.screen.mergeList.size() < 3) {
			TranDucHuy_taY6BEW.TranDucHuy_VZaAnos("Bạn phải ép ít nhất 3 vật phẩm.");
			return;
		}
		TranDucHuy_taY6BEW.showConfirm("Bạn phải mất " + TranDucHuy_taY6BEW.getMoney(0L) + "Xu để hợp.",
				new MergeAction(this));
	}

}
