package unnamed;

/**
 * Invokes the canvas's static handler for the canvas given at construction.
 */
final class TranDucHuy_WpyM2IL implements Action {
    private TranDucHuy_Nli6Jan canvas;

    TranDucHuy_WpyM2IL(TranDucHuy_Nli6Jan canvas) {
        this.canvas = canvas;
    }

    /**
     * Every call forwards to the same canvas; nothing else is stored.
     */
    public final void execute() {
        TranDucHuy_Nli6Jan.TranDucHuy_PxbqVFr(this.canvas);
    }
}
