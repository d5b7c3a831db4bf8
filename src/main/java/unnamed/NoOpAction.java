/*
 * Action whose execute does nothing, for places that need an action.
 */
package unnamed;

final class NoOpAction implements Action {
   public final void execute() {
   }
}
