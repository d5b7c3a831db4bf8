package unnamed;

/**
 * Running it does nothing, so it can fill a required action slot.
 */
final class EmptyAction implements TranDucHuy_3BYxAAy {
	@Override
	public final void TranDucHuy_VZaAnos() {
	}
}
