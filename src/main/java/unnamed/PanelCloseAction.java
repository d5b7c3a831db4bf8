package unnamed;

final class PanelCloseAction implements Action {

    /**
     * Looks up by the panel's key and calls the found object's method.
     */
    public final void execute() {
        TranDucHuy_vCWtsam.TranDucHuy_POosj66(this.panel.TranDucHuy_VZaAnos).TranDucHuy_POosj66();
    }

    private TranDucHuy_ZIceFAE panel;

    PanelCloseAction(TranDucHuy_ZIceFAE panel) {
        this.panel = panel;
    }
}
