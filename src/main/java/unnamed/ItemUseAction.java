/*
 * Deferred item use: it passes the stored type id, index and power to the scene player's use
 * method, then closes open dialogs.
 */
package unnamed;

final class ItemUseAction implements Action {
	private TranDucHuy_D2DHB2X scene;
	private final int typeId;
	private final int index;
	private final short power;

	ItemUseAction(TranDucHuy_D2DHB2X scene, int typeId, int index, short power) {
		this.scene = scene;
		this.typeId = typeId;
		this.index = index;
		this.power = power;
	}
	
	public final void execute() {
		this.scene.player.use(this.typeId, this.index, this.power);
		TranDucHuy_taY6BEW.closeDialogs();
	}
}
