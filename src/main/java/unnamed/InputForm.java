package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.TextField;

/**
 * A form over the scene: a title and text fields. Up and down pick a field, fire or a tap edits
 * it; the left command is the form's own; "Đóng" (DismissAction) goes back to the screen the form
 * was opened from and empties the fields. Running it as an action opens it.
 */
class InputForm extends BaseScreen implements Action {
    // the screen it was opened from
    BaseScreen previousScreen;
    // open
    boolean open;
    private final String title;
    final TextInput[] fields;
    private int focus;

    InputForm(String title, TextInput[] fields, MenuItem ok) {
        this.title = title;
        this.fields = fields;
        leftCommand = ok;
        rightCommand = new MenuItem("Đóng", new DismissAction(this));
    }

    // the recharge form of a card: its serial and code go to the server with the type and the key
    static void charge(TranDucHuy_D2DHB2X owner, int type, String key, String title) {
        TextInput serial = new TextInput("Số seri", TextField.ANY, 20);
        TextInput code = new TextInput("Mã thẻ", TextField.ANY, 20);
        new InputForm(title, new TextInput[] { serial, code }, new MenuItem("Gửi", new UploadInfoAction(owner, type, key, serial, code))).execute();
    }

    public void execute() {
        // Remember the caller only when opened from another screen. Reopening the form from itself
        // keeps the old caller, so "Đóng" never returns to the form.
        if (TranDucHuy_taY6BEW.screen != this) {
            previousScreen = TranDucHuy_taY6BEW.screen;
        }
        open = true;
        showScreen();
    }

    // empties the fields
    void clearFields() {
        for (int i = 0; i < fields.length; i++) {
            fields[i].text = "";
        }
    }

    public boolean handleKey(int key) {
        if (key == 2 || key == 8) {
            // Up adds length - 1, which is -1 modulo the length, so the focus wraps without a
            // negative remainder. With 3 fields, up from 0 gives 2. An empty field array would
            // divide by zero here.
            focus = (focus + (key == 2 ? fields.length - 1 : 1)) % fields.length;
        } else if (key == 5) {
            fields[focus].edit();
        } else {
            return super.handleKey(key);
        }
        return true;
    }

    public void update() {
        for (int i = 0; i < fields.length; i++) {
            // The tap rows use the same geometry as paint: field i at y 60 + 46·i, 20 pixels high.
            // Clearing released spends the tap, so later checks in this frame ignore it.
            if (TranDucHuy_taY6BEW.released && TranDucHuy_taY6BEW.pointerIn(20, 60 + i * 46, TranDucHuy_taY6BEW.screenWidth - 40, 20)) {
                TranDucHuy_taY6BEW.released = false;
                focus = i;
                fields[i].edit();
            }
        }
        super.update();
    }

    public void paint(Graphics g) {
        TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2.paint(g);
        int w = TranDucHuy_taY6BEW.screenWidth;
        // The box is 60 pixels for the title plus 46 per field, the same spacing as the rows.
        Resources.drawBox(g, 10, 10, w - 20, 60 + fields.length * 46);
        TextStyle.title.draw(g, title, w / 2, 18, 2);
        for (int i = 0; i < fields.length; i++) {
            TextStyle.plain[0].draw(g, fields[i].title, 20, 44 + i * 46, 0);
            fields[i].paint(g, 20, 60 + i * 46, w - 40, i == focus);
        }
        super.paint(g);
    }
}
