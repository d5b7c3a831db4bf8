package unnamed;

final class RemoveSelectedAction implements Action {
	private GuildPanel screen;
	
	RemoveSelectedAction(GuildPanel s) {
		screen = s;
	}

	public final void execute() {
		// The request is sent before removal because the entry is read at the shared selected
		// index.
		PacketSender.getInstance().sendStringOrInt(null, (byte) 2, ((GuildEntry) screen.TranDucHuy_xZVEBkI.elementAt(GuildPanel.TranDucHuy_PxbqVFr)).TranDucHuy_bMbeJQO);
		// remove from list
		screen.TranDucHuy_xZVEBkI.removeElementAt(GuildPanel.TranDucHuy_PxbqVFr);
		// The selection is static and shared. It moves back one but never goes below 0, so
		// removing index 0 leaves 0.
		GuildPanel.TranDucHuy_PxbqVFr--;
		if(GuildPanel.TranDucHuy_PxbqVFr < 0) {
			GuildPanel.TranDucHuy_PxbqVFr = 0;
		}
	}
}
