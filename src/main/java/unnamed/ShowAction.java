package unnamed;

final class ShowAction implements Action {
	private TranDucHuy_Nli6Jan owner;

	ShowAction(TranDucHuy_Nli6Jan owner) {
		this.owner = owner;
	}

	@Override
	public final void execute() {
		// This forwards to a static helper and keeps no state of its own.
		TranDucHuy_Nli6Jan.TranDucHuy_OBoj313(this.owner);
	}
}
