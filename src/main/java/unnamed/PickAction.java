/*
 * Starts the lucky wheel for the pick's source when the selected entry is a kind 1 item. Other
 * kinds show a prompt, and an out-of-range index does nothing.
 */
package unnamed;

final class PickAction implements Action {
	private Pick pick;

	PickAction(final Pick pick) {
		this.pick = pick;
	}

	public final void execute() {
		if (Pick.index < Pick.items.size() && Pick.index >= 0) {
			final Equipment item = (Equipment) Pick.items.elementAt(Pick.index);
			if (item.kind == 1) {
				LuckyWheel.getInstance().reset();
				LuckyWheel.getInstance().owner = this.pick.source;
				LuckyWheel.getInstance().duration = 90;
				LuckyWheel.getInstance().spinning = false;
			} else {
				TranDucHuy_taY6BEW.TranDucHuy_VZaAnos("Vui lòng chọn 1 vật phẩm để quay số.");
			}
		}
	}
}
