package unnamed;

final class UpdateAction
    implements Action {
    private TranDucHuy_Nli6Jan owner;

    UpdateAction(TranDucHuy_Nli6Jan screen) {
        this.owner = screen;
    }

    /**
     * Delegates to the static TranDucHuy_IbYv01e, passing the owner screen.
     */
    public final void execute() {
        TranDucHuy_Nli6Jan.TranDucHuy_IbYv01e(owner);
    }
}
