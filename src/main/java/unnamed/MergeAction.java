package unnamed;

// Merging the items in the owner's list, then clearing that list.
final class MergeAction implements Action {
	private MergeCheckAction owner;
	
	MergeAction(MergeCheckAction o) {
		owner = o;
	}

	public final void execute() {
		PacketSender.getInstance().sendOptionalShorts(1, owner.screen.mergeList);
		TranDucHuy_taY6BEW.showWait("Đang hợp..", false);
		// The list is passed first and cleared only afterwards. The vector object stays the same.
		owner.screen.mergeList.removeAllElements();
	}
}
