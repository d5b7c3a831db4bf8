/*
 * Shows the template for itemId in the owner's focus, passing 500, when executed.
 */
package unnamed;

final class ReloadAction implements Action {
	private TranDucHuy_D2DHB2X owner;
	private final int itemId;

	ReloadAction(TranDucHuy_D2DHB2X owner, int itemId) {
		this.owner = owner;
		this.itemId = itemId;
	}

	@Override
	public final void execute() {
		TranDucHuy_D2DHB2X.showItem(this.owner.focus,
				Resources.getTemplate(this.itemId), 500);
	}
}
