package unnamed;

final class SelectedItemAction implements TranDucHuy_3BYxAAy {
    public void TranDucHuy_VZaAnos() {
        this.panel.TranDucHuy_VZaAnos = false;
         if (this.panel.TranDucHuy_sY4KZKh != -1) {
            ((TranDucHuy_EzprjAG) this.panel.TranDucHuy_bMbeJQO.elementAt(this.panel.TranDucHuy_sY4KZKh)).TranDucHuy_bMbeJQO.TranDucHuy_VZaAnos();
        }
    }

    SelectedItemAction(TranDucHuy_rRh7eiY panel) {
        this.panel = panel;
    }

    private TranDucHuy_rRh7eiY panel;
}
