/*
 * An Action whose execute call has no effect at all.
 */
package unnamed;

final class EmptyAction implements Action {
	@Override
	public final void execute() {
	}
}
