package unnamed;

final class PanelCloseAction implements Action {

    /**
     * Looks up by the panel's key and calls the found object's method.
     */
    public final void execute() {
        NearbyList.TranDucHuy_POosj66(this.panel.TranDucHuy_VZaAnos).TranDucHuy_POosj66();
    }

    private PlayerRowMenu panel;

    PanelCloseAction(PlayerRowMenu panel) {
        this.panel = panel;
    }
}
