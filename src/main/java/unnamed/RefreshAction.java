package unnamed;

/**
 * Stateless callback forwarding to TranDucHuy_0BwVTVd_2.showScreen.
 */
final class RefreshAction
    implements Action {
    public final void execute() {
        TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2.showScreen();
    }
}
