package unnamed;

final class CloseAction implements Action {
	public final void execute() {
		// Uses the same argument as ShowWaitAction, then clears dialog.
		TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2.sender.sendMode3(TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2.player.id);
		TranDucHuy_D2DHB2X game = TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2;
		TranDucHuy_taY6BEW.dialog = null;
	}
}
