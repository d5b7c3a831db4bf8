package unnamed;

final class EmptyAction implements  TranDucHuy_3BYxAAy
{

	/**
	 * Runs nothing; fits wherever an action is required but none applies.
	 */
	public final void TranDucHuy_VZaAnos()
	{
	}
}
