package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * A list panel over the scene: a title with the count, one row per item, the selected row marked.
 * Up and down move the selection; fire, "Chọn" or a tap on a row opens the row's menu; "Đóng"
 * goes back to the scene. Running it as an action opens it.
 */
class ListScreen extends BaseScreen implements Action {
    static final int ROW = 18;
    private final String name;
    private String title;
    Vector items;
    private int index;
    private final Scroller scroller = new Scroller();

    ListScreen(String name, Vector items) {
        this.name = name;
        this.items = items;
        TranDucHuy_xgqfZu3 = new MenuItem("Chọn", new EmptyAction());
        TranDucHuy_6IdOGj5 = new MenuItem("Đóng", new RefreshAction());
    }

    // the selected row; subclasses keep it where their actions read it
    int selected() {
        return index;
    }

    void select(int i) {
        index = i;
    }

    String label(Object row) {
        return String.valueOf(row);
    }

    // adds the entries of the menu of the selected row
    void menu(Vector entries, Object row) {
    }

    public void execute() {
        updateTitle(this);
        updateScroll(this);
        TranDucHuy_POosj66();
    }

    // height of the framed panel; the rows start 32 pixels below its top
    int viewHeight() {
        return TranDucHuy_taY6BEW.TranDucHuy_zURst3k_2 - BaseScreen.TranDucHuy_sY4KZKh - 20;
    }

    static Scroller adapter(ListScreen s) {
        return s.scroller;
    }

    static void updateTitle(ListScreen s) {
        s.title = s.name + " (" + s.items.size() + ")";
    }

    static void updateScroll(ListScreen s) {
        s.scroller.TranDucHuy_VZaAnos(s.items.size(), ROW, 10, 42, TranDucHuy_taY6BEW.TranDucHuy_p3wB4ni - 20, s.viewHeight() - 32, true, 1);
    }

    private void openMenu() {
        int i = selected();
        if (i >= 0 && i < items.size()) {
            Vector entries = new Vector();
            menu(entries, items.elementAt(i));
            TranDucHuy_taY6BEW.TranDucHuy_LU22quB.TranDucHuy_VZaAnos(entries, 0);
        }
    }

    public boolean TranDucHuy_VZaAnos(int key) {
        int n = items.size();
        if ((key == 2 || key == 8) && n > 0) {
            select((selected() + (key == 2 ? n - 1 : 1)) % n);
            scroller.TranDucHuy_VZaAnos(selected() * ROW);
        } else if (key == 5 || key == 12) {
            openMenu();
        } else {
            return super.TranDucHuy_VZaAnos(key);
        }
        return true;
    }

    public void TranDucHuy_bMbeJQO() {
        updateTitle(this);
        updateScroll(this);
        ScrollState touch = scroller.TranDucHuy_bMbeJQO();
        scroller.TranDucHuy_sY4KZKh();
        if (touch.TranDucHuy_sY4KZKh && touch.TranDucHuy_bMbeJQO >= 0 && touch.TranDucHuy_bMbeJQO < items.size()) {
            select(touch.TranDucHuy_bMbeJQO);
            openMenu();
            return;
        }
        super.TranDucHuy_bMbeJQO();
    }

    public void TranDucHuy_VZaAnos(Graphics g) {
        TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2.TranDucHuy_VZaAnos(g);
        int w = TranDucHuy_taY6BEW.TranDucHuy_p3wB4ni - 20;
        int h = viewHeight();
        Resources.drawBox(g, 10, 10, w, h);
        TextStyle.TranDucHuy_sY4KZKh.TranDucHuy_VZaAnos(g, title, 10 + w / 2, 18, 2);
        scroller.TranDucHuy_VZaAnos(g, 10, 42, w, h - 31);
        for (int i = 0; i < items.size(); i++) {
            if (i == selected()) {
                g.setColor(0x4060A0);
                g.fillRect(12, 42 + i * ROW, w - 4, ROW - 1);
            }
            TextStyle.TranDucHuy_romyI72[0].TranDucHuy_VZaAnos(g, label(items.elementAt(i)), 16, 42 + i * ROW + 2, 0);
        }
        super.TranDucHuy_VZaAnos(g);
    }
}
