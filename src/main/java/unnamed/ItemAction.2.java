package unnamed;

final class ItemAction implements Action {
	final ItemScreen screen;

	ItemAction(final ItemScreen screen) {
		this.screen = screen;
	}

	public final void execute() {
		this.screen.refresh();
		if (ItemScreen.atEnd(this.screen)) {
			return;
		}
		final Entry entry = (Entry) Game.state.entries.elementAt(this.screen.index);
		ItemStack itemStack = null;
		boolean b = false;
		int count = 0;
		// An item already in the bag stacks, so it skips the full-bag check and passes its current
		// count on.
		if ((itemStack = ItemStack.find(entry.itemId)) != null) {
			b = true;
			count = itemStack.count;
		}
		if (!b && Game.state.bag.isFull()) {
			// The message sits at the item's cell, 18 pixels per cell: index 7 with 4 columns
			// gives (54, 18).
			ItemScreen.showMessage(this.screen, "Hành trang đã đầy", this.screen.index % this.screen.columns * 18,
					this.screen.index / this.screen.columns * 18);
			return;
		}
		final Entry entry2 = Gfx.lookup(entry.itemId);
		Game.numberDialog.open("Số lượng: ", new QuantityAction(this, entry2,
				entry, count), 1, 4, true);
		Game.currentScreen = Game.numberDialog;
	}
}
