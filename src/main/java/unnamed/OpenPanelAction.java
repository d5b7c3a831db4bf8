package unnamed;

final class OpenPanelAction implements TranDucHuy_3BYxAAy {
	private final TranDucHuy_2oIQFBh panel;
	
	OpenPanelAction(TranDucHuy_2oIQFBh p) {
		panel = p;
	}

	/**
	 * The panel's value is read when the action runs, not when it is built.
	 */
	public final void TranDucHuy_VZaAnos() {
		TranDucHuy_gmod6FP.TranDucHuy_VZaAnos().TranDucHuy_VZaAnos(12, panel.TranDucHuy_OBoj313);
	}
}
