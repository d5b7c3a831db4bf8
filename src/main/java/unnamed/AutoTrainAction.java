/*
 * Adds the stored item to the shared menu manager, shows the menu in mode 1, then sets its title.
 */
package unnamed;

final class AutoTrainAction implements Action {

	private MenuItem item;

	AutoTrainAction(MenuItem item) {
		this.item = item;
	}

	public final void execute() {
		MenuManager.get().add(this.item);
		MenuManager.get().show((byte) 1, false);
		MenuManager.get().title = "Luyện đồ tự động";
	}
}
