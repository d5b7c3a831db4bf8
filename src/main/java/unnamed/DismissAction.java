package unnamed;

final class DismissAction
    implements TranDucHuy_3BYxAAy {
    private TranDucHuy_52KFYas owner;

    DismissAction(TranDucHuy_52KFYas screen) {
        this.owner = screen;
    }

    /**
     * Runs the owner's two calls, then clears TranDucHuy_IbYv01e last.
     */
    public final void TranDucHuy_VZaAnos() {
        owner.TranDucHuy_rrBxxHD.TranDucHuy_POosj66();
        owner.TranDucHuy_JyPZO7S();
        owner.TranDucHuy_IbYv01e = false;
    }
}
