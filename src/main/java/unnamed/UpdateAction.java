package unnamed;

final class UpdateAction
    implements Action {
    private ItemGrid owner;

    UpdateAction(ItemGrid screen) {
        this.owner = screen;
    }

    /**
     * Delegates to the static close, passing the owner screen.
     */
    public final void execute() {
        ItemGrid.close(owner);
    }
}
