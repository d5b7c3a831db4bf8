/*
 * Sends the selected guild row's id with byte 2, then removes it.
 */
package unnamed;

final class RemoveSelectedAction implements Action {
	private GuildPanel screen;
	
	RemoveSelectedAction(GuildPanel s) {
		screen = s;
	}

	public final void execute() {
		PacketSender.getInstance().sendStringOrInt(null, (byte) 2, ((GuildEntry) screen.rows.elementAt(GuildPanel.selectedIndex)).id);
		// remove from list
		screen.rows.removeElementAt(GuildPanel.selectedIndex);
		// Selection moves up one row, staying at 0 when row 0 was removed.
		GuildPanel.selectedIndex--;
		if(GuildPanel.selectedIndex < 0) {
			GuildPanel.selectedIndex = 0;
		}
	}
}
