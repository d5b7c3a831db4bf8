package unnamed;

final class UpdateAction
    implements TranDucHuy_3BYxAAy {
    private TranDucHuy_Nli6Jan owner;

    UpdateAction(TranDucHuy_Nli6Jan screen) {
        this.owner = screen;
    }

    /**
     * Delegates to the static TranDucHuy_IbYv01e, passing the owner screen.
     */
    public final void TranDucHuy_VZaAnos() {
        TranDucHuy_Nli6Jan.TranDucHuy_IbYv01e(owner);
    }
}
