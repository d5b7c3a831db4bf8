package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.TextField;

/**
 * The input dialog: a title and one text field, with OK running the caller's action and "Đóng"
 * closing it. Fire or a tap on the field edits it.
 */
final class InputDialog extends BaseScreen {
    TextInput TranDucHuy_VZaAnos = new TextInput("", TextField.ANY, 100);
    // the layout changed while the field was being edited: editing goes on in the next frame
    boolean TranDucHuy_jiVvRVx;

    // opens with an empty field; the mode is not used here
    void TranDucHuy_VZaAnos(String title, Action ok, int mode, int maxLength, boolean numeric) {
        TranDucHuy_VZaAnos.title = title;
        TranDucHuy_VZaAnos.TranDucHuy_JyPZO7S = "";
        TranDucHuy_VZaAnos.maxLength = maxLength;
        TranDucHuy_VZaAnos.constraints = numeric ? TextField.NUMERIC : TextField.ANY;
        TranDucHuy_xgqfZu3 = new MenuItem("OK", ok);
        TranDucHuy_6IdOGj5 = new MenuItem("Đóng", new ClearSelectedAction());
    }

    public boolean TranDucHuy_VZaAnos(int key) {
        if (key == 5) {
            TranDucHuy_VZaAnos.edit();
            return true;
        }
        return super.TranDucHuy_VZaAnos(key);
    }

    public void TranDucHuy_bMbeJQO() {
        if (TranDucHuy_jiVvRVx || TranDucHuy_taY6BEW.TranDucHuy_OBoj313 && TranDucHuy_taY6BEW.TranDucHuy_bMbeJQO(20, 130, TranDucHuy_taY6BEW.TranDucHuy_p3wB4ni - 40, 20)) {
            TranDucHuy_jiVvRVx = false;
            TranDucHuy_taY6BEW.TranDucHuy_OBoj313 = false;
            TranDucHuy_VZaAnos.edit();
        }
        super.TranDucHuy_bMbeJQO();
    }

    public void TranDucHuy_VZaAnos(Graphics g) {
        int w = TranDucHuy_taY6BEW.TranDucHuy_p3wB4ni;
        Resources.drawBox(g, 10, 100, w - 20, 60);
        TextStyle.TranDucHuy_romyI72[0].TranDucHuy_VZaAnos(g, TranDucHuy_VZaAnos.title, 20, 108, 0);
        TranDucHuy_VZaAnos.paint(g, 20, 130, w - 40, true);
        super.TranDucHuy_VZaAnos(g);
    }
}
