package unnamed;

final class DismissAction
    implements Action {
    private InputForm owner;

    DismissAction(InputForm screen) {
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
