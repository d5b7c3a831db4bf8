package unnamed;

final class OpenPanelAction implements Action {
	private final TranDucHuy_2oIQFBh panel;
	
	OpenPanelAction(TranDucHuy_2oIQFBh p) {
		panel = p;
	}

	/**
	 * The panel's value is read when the action runs, not when it is built.
	 */
	public final void execute() {
		PacketSender.getInstance().sendByteShortPacket(12, panel.TranDucHuy_OBoj313);
	}
}
