package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * The message viewer: a framed box with a title and 14-pixel lines that up and down scroll, over
 * the screen as a dialog; "Đóng" closes it.
 */
final class TextBox extends BaseScreen {
    private static TextBox instance;
    // the first line shown is START; ChatAction resets the caret and the scroll to it
    static final int START = 0;
    static int maxScroll;
    static int scrollPos;
    static int cursor;
    static int scrollIndex;
    String[] lines = {};
    String title = "";
    /**
     * Read once, when the single instance is made, so a later change of screen width does not
     * resize it.
     */
    int width = TranDucHuy_taY6BEW.screenWidth - 20;
    int height = 200;

    static TextBox getInstance() {
        return instance == null ? (instance = new TextBox()) : instance;
    }

    private TextBox() {
        rightCommand = new MenuItem("Đóng", new ClearSelectedAction());
    }

    public boolean handleKey(int key) {
        // Up (2) and down (8) scroll; other keys go to BaseScreen.
        if (key == 2 || key == 8) {
            // One 14-pixel line per press, clamped to 0..maxScroll. At 20 with maxScroll 28, down
            // gives 28, not 34.
            scrollPos = Math.max(0, Math.min(maxScroll, scrollPos + (key == 8 ? 14 : -14)));
            return true;
        }
        return super.handleKey(key);
    }

    public void paint(Graphics g) {
        int x = (TranDucHuy_taY6BEW.screenWidth - width) / 2;
        int y = (TranDucHuy_taY6BEW.screenHeight - height) / 2;
        Resources.drawBox(g, x, y, width, height);
        TextStyle.title.draw(g, title, x + width / 2, y + 6, 2);
        // Lines show only between the 25-pixel title band and 5 px above the bottom edge.
        g.setClip(x, y + 25, width, height - 30);
        for (int i = 0; i < lines.length; i++) {
            TextStyle.plain[0].draw(g, lines[i], x + 8, y + 25 + i * 14 - scrollPos, 0);
        }
        super.paint(g);
    }
}
