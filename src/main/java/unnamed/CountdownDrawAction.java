package unnamed;

final class CountdownDrawAction implements Action {
	private TranDucHuy_Nli6Jan owner;

	CountdownDrawAction(TranDucHuy_Nli6Jan owner) {
		this.owner = owner;
	}

	@Override
	public final void execute() {
		// Nothing is drawn when no countdown is set.
		if (TranDucHuy_Nli6Jan.TranDucHuy_dZJjWxV.TranDucHuy_lScE4jD != null) {
			// Remaining time: duration minus the minutes elapsed since the start
			TranDucHuy_Nli6Jan.TranDucHuy_VZaAnos(this.owner, new StringBuffer(String.valueOf(
					TranDucHuy_2oIQFBh.TranDucHuy_VZaAnos(TranDucHuy_Nli6Jan.TranDucHuy_dZJjWxV.TranDucHuy_lScE4jD.TranDucHuy_0BwVTVd,
							"0"))).append(TranDucHuy_2oIQFBh.TranDucHuy_VZaAnos("Còn lại: " + (TranDucHuy_Nli6Jan.TranDucHuy_dZJjWxV.TranDucHuy_lScE4jD.TranDucHuy_ecOv4Ho
									- (System.currentTimeMillis()
											- TranDucHuy_Nli6Jan.TranDucHuy_dZJjWxV.TranDucHuy_lScE4jD.TranDucHuy_Tr2FUdU)
									/ 60000L) +
									" phút", "0"))
					.toString(), 80, 120);
		}
	}
}
