package unnamed;

final class RemoveSelectedAction implements Action {
	private TranDucHuy_n41JjXE screen;
	
	RemoveSelectedAction(TranDucHuy_n41JjXE s) {
		screen = s;
	}

	public final void execute() {
		// The request is sent before removal because the entry is read at the shared selected
		// index.
		PacketSender.getInstance().sendStringOrInt(null, (byte) 2, ((TranDucHuy_lmjzcwB) screen.TranDucHuy_xZVEBkI.elementAt(TranDucHuy_n41JjXE.TranDucHuy_PxbqVFr)).TranDucHuy_bMbeJQO);
		// remove from list
		screen.TranDucHuy_xZVEBkI.removeElementAt(TranDucHuy_n41JjXE.TranDucHuy_PxbqVFr);
		// The selection is static and shared. It moves back one but never goes below 0, so
		// removing index 0 leaves 0.
		TranDucHuy_n41JjXE.TranDucHuy_PxbqVFr--;
		if(TranDucHuy_n41JjXE.TranDucHuy_PxbqVFr < 0) {
			TranDucHuy_n41JjXE.TranDucHuy_PxbqVFr = 0;
		}
	}
}
