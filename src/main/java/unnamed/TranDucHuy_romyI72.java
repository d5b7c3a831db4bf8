/*
 * Sends byte 2, closes dialogs, then shows the screen held by TranDucHuy_0BwVTVd_2.
 */
package unnamed;

final class TranDucHuy_romyI72 implements  Action
{

	public final void execute()
	{
		PacketSender.getInstance().sendByte((byte)2);
		TranDucHuy_taY6BEW.closeDialogs();
		TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2.showScreen();
	}
}
