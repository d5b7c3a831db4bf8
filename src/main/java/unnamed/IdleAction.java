/*
 * An Action whose execute call does nothing when run.
 */
package unnamed;

final class IdleAction implements Action {
	@Override
	public final void execute() {
	}
}
