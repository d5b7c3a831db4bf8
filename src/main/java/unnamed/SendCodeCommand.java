/*
 * An Action whose execute makes one fixed setAutoFight call, passing a fresh one-byte array.
 */
package unnamed;

final class SendCodeCommand implements Action {
	public final void execute() {
		TranDucHuy_D2DHB2X.setAutoFight(0, true,
				new byte[] { 7 });
	}
}
