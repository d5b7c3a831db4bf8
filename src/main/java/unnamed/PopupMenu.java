package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * The popup menu: a list of MenuItems above the command bar. Up and down move the selection, fire
 * or "Chọn" runs the selected item, "Đóng" closes the menu; a tap on a row runs that row.
 */
public final class PopupMenu extends BaseScreen {
    private static final int ROW = 20;
    // shown
    boolean TranDucHuy_VZaAnos;
    Vector TranDucHuy_bMbeJQO = new Vector();
    // selected row, -1 for none
    int TranDucHuy_sY4KZKh = -1;
    private final Scroller scroller = new Scroller();

    PopupMenu() {
        TranDucHuy_xgqfZu3 = new MenuItem("Chọn", new SelectedItemAction(this));
        TranDucHuy_6IdOGj5 = new MenuItem("Đóng", new ClearFlagAction(this));
    }

    // shows the items with the first one selected; the style is not used for the layout
    void TranDucHuy_VZaAnos(Vector items, int style) {
        TranDucHuy_bMbeJQO = items;
        TranDucHuy_sY4KZKh = items.size() > 0 ? 0 : -1;
        scroller.TranDucHuy_VZaAnos();
        TranDucHuy_VZaAnos = true;
    }

    private int height() {
        int max = TranDucHuy_taY6BEW.TranDucHuy_zURst3k_2 - BaseScreen.TranDucHuy_sY4KZKh - 20;
        return Math.min(TranDucHuy_bMbeJQO.size() * ROW, max - max % ROW);
    }

    public boolean TranDucHuy_VZaAnos(int key) {
        int n = TranDucHuy_bMbeJQO.size();
        if (key == 5) {
            TranDucHuy_xgqfZu3.action.execute();
        } else if ((key == 2 || key == 8) && n > 0) {
            TranDucHuy_sY4KZKh = (TranDucHuy_sY4KZKh + (key == 2 ? n - 1 : 1)) % n;
            scroller.TranDucHuy_VZaAnos(TranDucHuy_sY4KZKh * ROW);
        } else {
            return super.TranDucHuy_VZaAnos(key);
        }
        return true;
    }

    public void TranDucHuy_bMbeJQO() {
        int h = height();
        int top = TranDucHuy_taY6BEW.TranDucHuy_zURst3k_2 - BaseScreen.TranDucHuy_sY4KZKh - h;
        scroller.TranDucHuy_VZaAnos(TranDucHuy_bMbeJQO.size(), ROW, 10, top, TranDucHuy_taY6BEW.TranDucHuy_p3wB4ni - 20, h, true, 1);
        ScrollState touch = scroller.TranDucHuy_bMbeJQO();
        scroller.TranDucHuy_sY4KZKh();
        if (touch.TranDucHuy_sY4KZKh && touch.TranDucHuy_bMbeJQO >= 0 && touch.TranDucHuy_bMbeJQO < TranDucHuy_bMbeJQO.size()) {
            TranDucHuy_sY4KZKh = touch.TranDucHuy_bMbeJQO;
            TranDucHuy_xgqfZu3.action.execute();
            return;
        }
        super.TranDucHuy_bMbeJQO();
    }

    public void TranDucHuy_VZaAnos(Graphics g) {
        int w = TranDucHuy_taY6BEW.TranDucHuy_p3wB4ni - 20;
        int h = height();
        int top = TranDucHuy_taY6BEW.TranDucHuy_zURst3k_2 - BaseScreen.TranDucHuy_sY4KZKh - h;
        Resources.drawBox(g, 10, top, w, h);
        scroller.TranDucHuy_VZaAnos(g, 10, top, w, h + 1);
        for (int i = 0; i < TranDucHuy_bMbeJQO.size(); i++) {
            MenuItem item = (MenuItem) TranDucHuy_bMbeJQO.elementAt(i);
            if (i == TranDucHuy_sY4KZKh) {
                g.setColor(0x4060A0);
                g.fillRect(12, top + i * ROW + 1, w - 4, ROW - 2);
            }
            item.paint(g, 22, top + i * ROW + ROW / 2);
            TextStyle.TranDucHuy_romyI72[0].TranDucHuy_VZaAnos(g, item.label, 34, top + i * ROW + 4, 0);
        }
        super.TranDucHuy_VZaAnos(g);
    }
}
