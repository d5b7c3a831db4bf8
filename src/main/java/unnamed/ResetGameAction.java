package unnamed;

final class ResetGameAction implements Action
{

	public final void execute()
	{
		// Holds no state; the same five calls always run in this order.
		TranDucHuy_taY6BEW.TranDucHuy_JyPZO7S();
		TranDucHuy_taY6BEW.TranDucHuy_sY4KZKh();
		ServerConnection.getInstance().close();
		RawSender.send(0, null);
		LoginScreen.TranDucHuy_VZaAnos().TranDucHuy_POosj66();
	}
}
