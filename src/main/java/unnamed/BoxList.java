package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * The boxes the player can open, one a row. Up and down select, fire, "Mở" or a tap asks whether
 * to open the selected one.
 */
final class BoxList extends BaseScreen {
    // the names of the boxes
    static final Vector boxes = new Vector();
    // the selected box's name
    String TranDucHuy_rrBxxHD = "";
    private int selected;

    BoxList() {
        TranDucHuy_xgqfZu3 = new MenuItem("Mở", new OpenPromptAction(this));
        TranDucHuy_6IdOGj5 = new MenuItem("Đóng", new RefreshAction());
    }

    // the list shown, or a new one that becomes the screen shown
    static BoxList open() {
        if (TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd instanceof BoxList) {
            return (BoxList) TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd;
        }
        BoxList list = new BoxList();
        list.TranDucHuy_POosj66();
        return list;
    }

    // the selected box's index
    static int TranDucHuy_VZaAnos(BoxList list) {
        return list.selected;
    }

    private void select(int i) {
        if (i >= 0 && i < boxes.size()) {
            selected = i;
            TranDucHuy_rrBxxHD = (String) boxes.elementAt(i);
        }
    }

    public boolean TranDucHuy_VZaAnos(int key) {
        if (key == 2 || key == 8) {
            select(selected + (key == 2 ? -1 : 1));
        } else if (key == 5 || key == 12) {
            if (boxes.size() > 0) {
                TranDucHuy_xgqfZu3.action.execute();
            }
        } else {
            return super.TranDucHuy_VZaAnos(key);
        }
        return true;
    }

    public void TranDucHuy_bMbeJQO() {
        select(Math.min(selected, boxes.size() - 1));
        if (boxes.size() == 0) {
            TranDucHuy_rrBxxHD = "";
        }
        if (TranDucHuy_taY6BEW.TranDucHuy_OBoj313 && TranDucHuy_taY6BEW.TranDucHuy_bMbeJQO(0, 30, TranDucHuy_taY6BEW.TranDucHuy_p3wB4ni, boxes.size() * 20)) {
            select((TranDucHuy_taY6BEW.TranDucHuy_romyI72 - 30) / 20);
            TranDucHuy_VZaAnos(5);
        }
        super.TranDucHuy_bMbeJQO();
    }

    public void TranDucHuy_VZaAnos(Graphics g) {
        int w = TranDucHuy_taY6BEW.TranDucHuy_p3wB4ni;
        Resources.drawBox(g, 0, 0, w, TranDucHuy_taY6BEW.TranDucHuy_zURst3k_2);
        TextStyle.TranDucHuy_sY4KZKh.TranDucHuy_VZaAnos(g, "Mở hộp", w / 2, 8, 2);
        for (int i = 0; i < boxes.size(); i++) {
            if (i == selected) {
                g.setColor(0x4060A0);
                g.fillRect(4, 30 + i * 20, w - 8, 20);
            }
            Resources.drawIcon(g, 0, 16, 40 + i * 20, 3);
            TextStyle.TranDucHuy_romyI72[0].TranDucHuy_VZaAnos(g, (String) boxes.elementAt(i), 30, 34 + i * 20, 0);
        }
        super.TranDucHuy_VZaAnos(g);
    }
}
