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
    boolean visible;
    Vector entries = new Vector();
    // selected row, -1 for none
    int selectedIndex = -1;
    private final Scroller scroller = new Scroller();

    PopupMenu() {
        leftCommand = new MenuItem("Chọn", new SelectedItemAction(this));
        rightCommand = new MenuItem("Đóng", new ClearFlagAction(this));
    }

    // shows the items with the first one selected; the style is not used for the layout
    void TranDucHuy_VZaAnos(Vector items, int style) {
        entries = items;
        // An empty list selects nothing.
        selectedIndex = items.size() > 0 ? 0 : -1;
        scroller.reset();
        visible = true;
    }

    private int height() {
        int max = TranDucHuy_taY6BEW.screenHeight - BaseScreen.commandBarHeight - 20;
        // The height is capped to whole rows. Example: a room of 155 gives 140, that is seven
        // rows.
        return Math.min(entries.size() * ROW, max - max % ROW);
    }

    public boolean handleKey(int key) {
        int n = entries.size();
        if (key == 5) {
            leftCommand.action.execute();
        } else if ((key == 2 || key == 8) && n > 0) {
            // Adding n - 1 modulo n moves up with wrap-around: row 0 goes to the last row.
            selectedIndex = (selectedIndex + (key == 2 ? n - 1 : 1)) % n;
            scroller.scrollTo(selectedIndex * ROW);
        } else {
            return super.handleKey(key);
        }
        return true;
    }

    public void update() {
        int h = height();
        // The menu sits directly on top of the command bar.
        int top = TranDucHuy_taY6BEW.screenHeight - BaseScreen.commandBarHeight - h;
        scroller.setArea(entries.size(), ROW, 10, top, TranDucHuy_taY6BEW.screenWidth - 20, h, true, 1);
        ScrollState touch = scroller.handlePointer();
        scroller.update();
        // A confirmed tap runs the row and skips super.update for this tick.
        if (touch.confirmed && touch.index >= 0 && touch.index < entries.size()) {
            selectedIndex = touch.index;
            leftCommand.action.execute();
            return;
        }
        super.update();
    }

    public void paint(Graphics g) {
        int w = TranDucHuy_taY6BEW.screenWidth - 20;
        int h = height();
        int top = TranDucHuy_taY6BEW.screenHeight - BaseScreen.commandBarHeight - h;
        Resources.drawBox(g, 10, top, w, h);
        scroller.clipAndTranslate(g, 10, top, w, h + 1);
        for (int i = 0; i < entries.size(); i++) {
            MenuItem item = (MenuItem) entries.elementAt(i);
            if (i == selectedIndex) {
                g.setColor(0x4060A0);
                g.fillRect(12, top + i * ROW + 1, w - 4, ROW - 2);
            }
            // The item's icon sits at x 22, centred on the row; the label starts at 34.
            item.paint(g, 22, top + i * ROW + ROW / 2);
            TextStyle.plain[0].draw(g, item.label, 34, top + i * ROW + 4, 0);
        }
        super.paint(g);
    }
}
