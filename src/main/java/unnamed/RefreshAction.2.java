package unnamed;

/**
 * The item for itemId is looked up on every run, not once when built.
 */
final class RefreshAction implements Action {
	private TranDucHuy_D2DHB2X owner;
	private final int itemId;

	RefreshAction(TranDucHuy_D2DHB2X owner, int itemId) {
		this.owner = owner;
		this.itemId = itemId;
	}

	@Override
	public final void execute() {
		// The value 500 is passed unchanged on each call.
		TranDucHuy_D2DHB2X.TranDucHuy_VZaAnos(this.owner.TranDucHuy_Tr2FUdU,
				TranDucHuy_WqdDWZ0.TranDucHuy_VZaAnos(this.itemId), 500);
	}
}
