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
    String selectedName = "";
    /**
     * Index into boxes; update() clamps it when the list shrinks.
     */
    private int selected;

    BoxList() {
        leftCommand = new MenuItem("Mở", new OpenPromptAction(this));
        rightCommand = new MenuItem("Đóng", new RefreshAction());
    }

    // the list shown, or a new one that becomes the screen shown
    static BoxList open() {
        if (TranDucHuy_taY6BEW.screen instanceof BoxList) {
            return (BoxList) TranDucHuy_taY6BEW.screen;
        }
        BoxList list = new BoxList();
        list.showScreen();
        return list;
    }

    // the selected box's index
    static int selectedIndex(BoxList list) {
        return list.selected;
    }

    private void select(int i) {
        // Out-of-range indexes are ignored, so the selection stays put at either end of the list.
        if (i >= 0 && i < boxes.size()) {
            selected = i;
            selectedName = (String) boxes.elementAt(i);
        }
    }

    public boolean handleKey(int key) {
        // 2 and 8 move up and down; 5 and 12 open.
        if (key == 2 || key == 8) {
            select(selected + (key == 2 ? -1 : 1));
        } else if (key == 5 || key == 12) {
            // With no boxes the key does nothing but still counts as used.
            if (boxes.size() > 0) {
                leftCommand.action.execute();
            }
        } else {
            return super.handleKey(key);
        }
        return true;
    }

    public void update() {
        // With no boxes, min gives -1 and select ignores it, so the old index stays; the name is
        // cleared below.
        select(Math.min(selected, boxes.size() - 1));
        if (boxes.size() == 0) {
            selectedName = "";
        }
        // Rows are 20 pixels tall from y 30: a tap at y 75 selects row 2. The release is left for
        // super.update() to consume.
        if (TranDucHuy_taY6BEW.released && TranDucHuy_taY6BEW.pointerIn(0, 30, TranDucHuy_taY6BEW.screenWidth, boxes.size() * 20)) {
            select((TranDucHuy_taY6BEW.pointerY - 30) / 20);
            handleKey(5);
        }
        super.update();
    }

    public void paint(Graphics g) {
        int w = TranDucHuy_taY6BEW.screenWidth;
        Resources.drawBox(g, 0, 0, w, TranDucHuy_taY6BEW.screenHeight);
        TextStyle.title.draw(g, "Mở hộp", w / 2, 8, 2);
        for (int i = 0; i < boxes.size(); i++) {
            if (i == selected) {
                g.setColor(0x4060A0);
                g.fillRect(4, 30 + i * 20, w - 8, 20);
            }
            Resources.drawIcon(g, 0, 16, 40 + i * 20, 3);
            TextStyle.plain[0].draw(g, (String) boxes.elementAt(i), 30, 34 + i * 20, 0);
        }
        super.paint(g);
    }
}
