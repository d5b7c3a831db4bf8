package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * A list panel over the scene: a title with the count, one row per item, the selected row marked.
 * Up and down move the selection; fire, "Chọn" or a tap on a row opens the row's menu; "Đóng"
 * goes back to the scene. Running it as an action opens it.
 */
class ListScreen extends BaseScreen implements Action {
    /**
     * Row height in pixels, shared by the scroll area, key scrolling and painting.
     */
    static final int ROW = 18;
    private final String name;
    private String title;
    Vector items;
    private int index;
    private final Scroller scroller = new Scroller();

    ListScreen(String name, Vector items) {
        this.name = name;
        this.items = items;
        // The left command's action here is EmptyAction; fire and taps open the menu through
        // openMenu.
        leftCommand = new MenuItem("Chọn", new EmptyAction());
        rightCommand = new MenuItem("Đóng", new RefreshAction());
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
        // The title and scroll area follow the current count before the list shows.
        updateTitle(this);
        updateScroll(this);
        showScreen();
    }

    // height of the framed panel; the rows start 32 pixels below its top
    int viewHeight() {
        return TranDucHuy_taY6BEW.screenHeight - BaseScreen.commandBarHeight - 20;
    }

    static Scroller adapter(ListScreen s) {
        return s.scroller;
    }

    static void updateTitle(ListScreen s) {
        s.title = s.name + " (" + s.items.size() + ")";
    }

    static void updateScroll(ListScreen s) {
        // Rows start at 42, the box top 10 plus 32, and fill the panel's height less 32.
        s.scroller.setArea(s.items.size(), ROW, 10, 42, TranDucHuy_taY6BEW.screenWidth - 20, s.viewHeight() - 32, true, 1);
    }

    private void openMenu() {
        int i = selected();
        // Guards a selection left past the end after the list shrank, or an empty list.
        if (i >= 0 && i < items.size()) {
            Vector entries = new Vector();
            menu(entries, items.elementAt(i));
            TranDucHuy_taY6BEW.TranDucHuy_LU22quB.TranDucHuy_VZaAnos(entries, 0);
        }
    }

    public boolean handleKey(int key) {
        int n = items.size();
        // n > 0 avoids a modulo by zero. Up adds n - 1 to wrap, so from row 0 of 5 it goes to row
        // 4.
        if ((key == 2 || key == 8) && n > 0) {
            select((selected() + (key == 2 ? n - 1 : 1)) % n);
            scroller.scrollTo(selected() * ROW);
        } else if (key == 5 || key == 12) {
            openMenu();
        } else {
            return super.handleKey(key);
        }
        return true;
    }

    public void update() {
        // Recomputed each frame, so a list changed meanwhile shows its new count and length.
        updateTitle(this);
        updateScroll(this);
        ScrollState touch = scroller.handlePointer();
        scroller.update();
        if (touch.confirmed && touch.index >= 0 && touch.index < items.size()) {
            select(touch.index);
            openMenu();
            // Returning skips super.update, so the tap is not handled a second time.
            return;
        }
        super.update();
    }

    public void paint(Graphics g) {
        TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2.paint(g);
        int w = TranDucHuy_taY6BEW.screenWidth - 20;
        int h = viewHeight();
        Resources.drawBox(g, 10, 10, w, h);
        TextStyle.title.draw(g, title, 10 + w / 2, 18, 2);
        scroller.clipAndTranslate(g, 10, 42, w, h - 31);
        for (int i = 0; i < items.size(); i++) {
            if (i == selected()) {
                g.setColor(0x4060A0);
                // One pixel shorter than the row, leaving a gap between highlights.
                g.fillRect(12, 42 + i * ROW, w - 4, ROW - 1);
            }
            TextStyle.plain[0].draw(g, label(items.elementAt(i)), 16, 42 + i * ROW + 2, 0);
        }
        super.paint(g);
    }
}
