/*
 * Runs as an Action that sets the shared static dialog reference to null.
 */
package unnamed;

final class ClearSelectedAction implements  Action
{

	public final void execute()
	{
		TranDucHuy_taY6BEW.dialog = null;
	}
}
