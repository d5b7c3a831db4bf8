package unnamed;

final class DismissAction
    implements Action {
    private TranDucHuy_52KFYas owner;

    DismissAction(TranDucHuy_52KFYas screen) {
        this.owner = screen;
    }

    /**
     * Runs the owner's two calls, then clears TranDucHuy_IbYv01e last.
     */
    public final void execute() {
        owner.TranDucHuy_rrBxxHD.TranDucHuy_POosj66();
        owner.TranDucHuy_JyPZO7S();
        owner.TranDucHuy_IbYv01e = false;
    }
}
