package unnamed;

final class PickAction implements Action {
	private Pick pick;

	PickAction(final Pick pick) {
		this.pick = pick;
	}

	public final void execute() {
		// An out-of-range index does nothing; only kind 1 items start the spinner.
		if (Pick.index < Pick.items.size() && Pick.index >= 0) {
			final Item item = (Item) Pick.items.elementAt(Pick.index);
			if (item.kind == 1) {
				Spinner.getInstance().reset();
				Spinner.getInstance().owner = this.pick.source;
				Spinner.getInstance().duration = 90;
				Spinner.getInstance().spinning = false;
			} else {
				Game.message("Vui lòng chọn 1 vật phẩm để quay số.");
			}
		}
	}
}
