/*
 * Sends request type 12 with the panel's id when the action runs.
 */
package unnamed;

final class OpenPanelAction implements Action {
	private final Equipment panel;
	
	OpenPanelAction(Equipment p) {
		panel = p;
	}

	public final void execute() {
		PacketSender.getInstance().sendByteShortPacket(12, panel.id);
	}
}
