package unnamed;

final class SelectedItemAction implements Action {
    public void execute() {
        this.panel.TranDucHuy_VZaAnos = false;
         if (this.panel.TranDucHuy_sY4KZKh != -1) {
            ((MenuItem) this.panel.TranDucHuy_bMbeJQO.elementAt(this.panel.TranDucHuy_sY4KZKh)).action.execute();
        }
    }

    SelectedItemAction(PopupMenu panel) {
        this.panel = panel;
    }

    private PopupMenu panel;
}
