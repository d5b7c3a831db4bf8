package unnamed;

final class CountdownDrawAction implements Action {
	private ItemGrid owner;

	CountdownDrawAction(ItemGrid owner) {
		this.owner = owner;
	}

	@Override
	public final void execute() {
		// Nothing is drawn when no countdown is set.
		if (ItemGrid.TranDucHuy_dZJjWxV.timedItem != null) {
			// Remaining time: duration minus the minutes elapsed since the start
			ItemGrid.TranDucHuy_VZaAnos(this.owner, new StringBuffer(String.valueOf(
					Equipment.TranDucHuy_VZaAnos(ItemGrid.TranDucHuy_dZJjWxV.timedItem.TranDucHuy_0BwVTVd,
							"0"))).append(Equipment.TranDucHuy_VZaAnos("Còn lại: " + (ItemGrid.TranDucHuy_dZJjWxV.timedItem.TranDucHuy_ecOv4Ho
									- (System.currentTimeMillis()
											- ItemGrid.TranDucHuy_dZJjWxV.timedItem.TranDucHuy_Tr2FUdU)
									/ 60000L) +
									" phút", "0"))
					.toString(), 80, 120);
		}
	}
}
