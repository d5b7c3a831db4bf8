/*
 * Clears the grid's bubble, sends mode 4 with the player's id, and sets a wait left command whose
 * CloseAction ends it.
 */
package unnamed;

/**Định nghĩa lớp lệnh hành động chờ*/
final class ShowWaitAction implements Action {
	private ItemGrid screen;
	
	ShowWaitAction(ItemGrid s) {
		screen = s;
	}

	public final void execute() {
		screen.clearBubble();
		TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2.sender.sendMode4(TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2.player.id);
		screen.leftCommand = new MenuItem("Xin chờ", new CloseAction());
	}
}
