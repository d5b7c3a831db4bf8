/*
 * Hides the owning popup menu by clearing its visible flag.
 */
package unnamed;

final class ClearFlagAction implements Action {

    public final void execute() {
        this.owner.visible = false;
    }

    private PopupMenu owner;

    ClearFlagAction(PopupMenu owner) {
        this.owner = owner;
    }
}
