package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.TextField;

/**
 * The input dialog: a title and one text field, with OK running the caller's action and "Đóng"
 * closing it. Fire or a tap on the field edits it.
 */
final class InputDialog extends BaseScreen {
    TextInput field = new TextInput("", TextField.ANY, 100);
    // the layout changed while the field was being edited: editing goes on in the next frame
    boolean editPending;

    // opens with an empty field; the mode is not used here
    void prepare(String title, Action ok, int mode, int maxLength, boolean numeric) {
        field.title = title;
        // The text is cleared on every prepare.
        field.text = "";
        field.maxLength = maxLength;
        // Numeric limits input to digits; otherwise any text.
        field.constraints = numeric ? TextField.NUMERIC : TextField.ANY;
        leftCommand = new MenuItem("OK", ok);
        // "Đóng" runs ClearSelectedAction.
        rightCommand = new MenuItem("Đóng", new ClearSelectedAction());
    }

    public boolean handleKey(int key) {
        if (key == 5) {
            field.edit();
            return true;
        }
        return super.handleKey(key);
    }

    public void update() {
        // The tap area is the field's own rectangle, painted at 20, 130.
        if (editPending || TranDucHuy_taY6BEW.released && TranDucHuy_taY6BEW.pointerIn(20, 130, TranDucHuy_taY6BEW.screenWidth - 40, 20)) {
            editPending = false;
            // The release is consumed so no other handler acts on it.
            TranDucHuy_taY6BEW.released = false;
            field.edit();
        }
        super.update();
    }

    public void paint(Graphics g) {
        int w = TranDucHuy_taY6BEW.screenWidth;
        Resources.drawBox(g, 10, 100, w - 20, 60);
        TextStyle.plain[0].draw(g, field.title, 20, 108, 0);
        field.paint(g, 20, 130, w - 40, true);
        super.paint(g);
    }
}
