/*
 * Opens the owning item grid's bag menu when executed.
 */
package unnamed;

final class ShowAction implements Action {
	private ItemGrid owner;

	ShowAction(ItemGrid owner) {
		this.owner = owner;
	}

	@Override
	public final void execute() {
		ItemGrid.showBagMenu(this.owner);
	}
}
