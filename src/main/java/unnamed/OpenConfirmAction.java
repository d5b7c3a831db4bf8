/*
 * Confirms the open prompt: sends byte 1 with the parent box's selected index, then closes
 * dialogs.
 */
package unnamed;

final class OpenConfirmAction implements Action {
	private OpenPromptAction parent;
	
	OpenConfirmAction(OpenPromptAction p) {
		parent = p;
	}

	public final void execute() {
		TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2.sender.sendOptionalByte((byte) 1, (byte) BoxList.selectedIndex(parent.item));
		TranDucHuy_taY6BEW.closeDialogs();
	}
}
