package unnamed;

/**
 * Keeps no state, so every call sends identical arguments.
 */
final class SendCodeCommand implements TranDucHuy_3BYxAAy {
	public final void TranDucHuy_VZaAnos() {
		TranDucHuy_D2DHB2X.TranDucHuy_VZaAnos(0, true,
				new byte[] { 7 });
	}
}
