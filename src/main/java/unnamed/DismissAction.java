package unnamed;

final class DismissAction
    implements Action {
    private InputForm owner;

    DismissAction(InputForm screen) {
        this.owner = screen;
    }

    /**
     * Runs the owner's two calls, then clears open last.
     */
    public final void execute() {
        owner.previousScreen.showScreen();
        owner.clearFields();
        owner.open = false;
    }
}
