package unnamed;

final class ResetAction implements TranDucHuy_3BYxAAy
{

	/**
	 * Holds no state; every run makes the same single static call.
	 */
	public final void TranDucHuy_VZaAnos()
	{
		TranDucHuy_vEuW5uA.TranDucHuy_rrBxxHD();
	}
}
