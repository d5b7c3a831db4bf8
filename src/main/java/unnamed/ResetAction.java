/*
 * Action that delegates to Potential.resetPoints when executed, with nothing else.
 */
package unnamed;

final class ResetAction implements Action
{

	public final void execute()
	{
		Potential.resetPoints();
	}
}
