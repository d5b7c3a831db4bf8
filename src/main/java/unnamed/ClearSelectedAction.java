package unnamed;

final class ClearSelectedAction implements  TranDucHuy_3BYxAAy
{

	public final void TranDucHuy_VZaAnos()
	{
		// Clears the shared static field, so later readers of it see null.
		TranDucHuy_taY6BEW.TranDucHuy_1tEXpKA = null;
	}
}
