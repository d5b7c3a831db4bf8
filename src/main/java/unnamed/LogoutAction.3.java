package unnamed;

final class LogoutAction implements  TranDucHuy_3BYxAAy
{

	public final void TranDucHuy_VZaAnos()
	{
		// The call with byte 2 runs before the two local calls.
		TranDucHuy_gmod6FP.TranDucHuy_VZaAnos().TranDucHuy_bMbeJQO((byte)2);
		TranDucHuy_taY6BEW.TranDucHuy_JyPZO7S();
		TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2.TranDucHuy_POosj66();
	}
}
