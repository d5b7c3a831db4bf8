package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * A titled list of MenuItems, one row selected: the skill shop, and the base of the blacksmith's
 * screens. Up and down move the selection, fire, a tap or "Chọn" runs the selected row's action,
 * "Đóng" goes back to the scene. An info text shows in a bubble under a row.
 */
class GameScreen extends BaseScreen {
    static final int ROW = 18;
    String title;
    Vector rows = new Vector();
    int selectedIndex;
    // where the rows start; a subclass paints above them in paintTop
    int top = 24;
    private String[] bubble;
    private int bubbleX, bubbleY;

    GameScreen(String title) {
        this.title = title;
        leftCommand = new MenuItem("Chọn", new Action() {
            public void execute() {
                fire();
            }
        });
        // "Đóng" runs RefreshAction.
        rightCommand = new MenuItem("Đóng", new RefreshAction());
    }

    // shows the screen
    static void open(BaseScreen screen) {
        screen.showScreen();
    }

    // runs the selected row's action
    void fire() {
        // An empty list or an index past its end runs nothing.
        if (selectedIndex < rows.size()) {
            ((MenuItem) rows.elementAt(selectedIndex)).action.execute();
        }
    }

    // a text bubble under the row at x,y of the list
    void bubble(String text, int x, int y) {
        // Wrapped at 150 pixels to fit the 160-wide box drawn 20 pixels right of x.
        bubble = TextStyle.plain[0].wrap(text.trim(), 150);
        bubbleX = x;
        bubbleY = y;
    }

    public boolean handleKey(int key) {
        // Any key clears the bubble.
        bubble = null;
        int n = rows.size();
        if ((key == 2 || key == 8) && n > 0) {
            // Up adds n - 1, which is one back modulo n, so the selection wraps: with 4 rows, up
            // from 0 gives 3 and down from 3 gives 0.
            selectedIndex = (selectedIndex + (key == 2 ? n - 1 : 1)) % n;
        } else if (key == 5) {
            fire();
        } else {
            return super.handleKey(key);
        }
        return true;
    }

    private int scroll() {
        // Scrolls just far enough to show the selected row's bottom; e.g. 200 pixels of list and
        // index 12 give 13 × 18 - 200 = 34.
        int h = TranDucHuy_taY6BEW.screenHeight - commandBarHeight - top;
        return Math.max(0, (selectedIndex + 1) * ROW - h);
    }

    public void update() {
        // Only a release inside the list area counts, and it is consumed so nothing else acts on
        // it.
        if (TranDucHuy_taY6BEW.released && TranDucHuy_taY6BEW.pointerY >= top
                && TranDucHuy_taY6BEW.pointerY < TranDucHuy_taY6BEW.screenHeight - commandBarHeight) {
            TranDucHuy_taY6BEW.released = false;
            // Uses the same scroll as paint, so the tapped row is the one drawn there; e.g.
            // pointerY 60, top 24, scroll 0 give row 2.
            int i = (TranDucHuy_taY6BEW.pointerY - top + scroll()) / ROW;
            if (i < rows.size()) {
                selectedIndex = i;
                // Fires through handleKey(5), so a subclass's handling of fire runs for a tap too.
                handleKey(5);
            }
        }
        super.update();
    }

    void paintTop(Graphics g) {
    }

    public void paint(Graphics g) {
        int w = TranDucHuy_taY6BEW.screenWidth;
        Resources.drawBox(g, 0, 0, w, TranDucHuy_taY6BEW.screenHeight);
        TextStyle.title.draw(g, title, w / 2, 6, 2);
        paintTop(g);
        // Clipped to the list area, so rows never paint over the title or the command bar.
        g.setClip(0, top, w, TranDucHuy_taY6BEW.screenHeight - commandBarHeight - top);
        g.translate(0, top - scroll());
        for (int i = 0; i < rows.size(); i++) {
            MenuItem row = (MenuItem) rows.elementAt(i);
            if (i == selectedIndex) {
                g.setColor(0x4060A0);
                g.fillRect(4, i * ROW, w - 8, ROW);
            }
            row.paint(g, 14, i * ROW + ROW / 2);
            TextStyle.plain[0].draw(g, row.label, 26, i * ROW + 3, 0);
        }
        if (bubble != null) {
            // The bubble starts one row below the given y.
            int by = bubbleY + ROW;
            Resources.drawBox(g, bubbleX + 20, by, 160, bubble.length * 14 + 6);
            for (int i = 0; i < bubble.length; i++) {
                TextStyle.plain[0].draw(g, bubble[i], bubbleX + 24, by + 3 + i * 14, 0);
            }
        }
        super.paint(g);
    }
}
