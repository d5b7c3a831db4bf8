package unnamed;

/**
 * Running it does nothing, so it can stand in wherever an action is required.
 */
final class IdleAction implements TranDucHuy_3BYxAAy {
	@Override
	public final void TranDucHuy_VZaAnos() {
	}
}
