/*
 * Closes any open dialogs, then shows the screen held by TranDucHuy_0BwVTVd_2.
 */
package unnamed;

final class BackAction implements Action {

    BackAction(BaseScreen host) {
        this.host = host;
    }

    public final void execute() {
        TranDucHuy_taY6BEW.closeDialogs();
        TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2.showScreen();
    }

    private BaseScreen host;
}
