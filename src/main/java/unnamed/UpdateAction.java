package unnamed;

final class UpdateAction
    implements Action {
    private ItemGrid owner;

    UpdateAction(ItemGrid screen) {
        this.owner = screen;
    }

    /**
     * Delegates to the static TranDucHuy_IbYv01e, passing the owner screen.
     */
    public final void execute() {
        ItemGrid.close(owner);
    }
}
