/*
 * Closes dialogs, resets state and the server connection, then reopens the login screen.
 */
package unnamed;

final class ResetGameAction implements Action
{

	public final void execute()
	{
		TranDucHuy_taY6BEW.closeDialogs();
		TranDucHuy_taY6BEW.reset();
		ServerConnection.getInstance().close();
		RawSender.send(0, null);
		LoginScreen.getInstance().showScreen();
	}
}
