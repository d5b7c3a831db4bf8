package unnamed;

final class CraftAction implements Action {

	final CraftScreen screen;

	CraftAction(final CraftScreen screen) {
		this.screen = screen;
	}

	public final void execute() {
		// Fewer than three materials stops here with a message and no confirmation.
		if (this.screen.materials.size() < 3) {
			Dialogs.showMessage("Bạn phải ép ít nhất 3 vật phẩm.");
			return;
		}
		Dialogs.showConfirm("Bạn phải mất " + Dialogs.getMoney(0L) + "Xu để hợp.",
				new CraftConfirmListener(this));
	}

}
