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
    BaseScreen TranDucHuy_rrBxxHD;
    // open
    boolean TranDucHuy_IbYv01e;
    private final String title;
    final TextInput[] fields;
    private int focus;

    InputForm(String title, TextInput[] fields, MenuItem ok) {
        this.title = title;
        this.fields = fields;
        TranDucHuy_xgqfZu3 = ok;
        TranDucHuy_6IdOGj5 = new MenuItem("Đóng", new DismissAction(this));
    }

    // the recharge form of a card: its serial and code go to the server with the type and the key
    static void charge(TranDucHuy_D2DHB2X owner, int type, String key, String title) {
        TextInput serial = new TextInput("Số seri", TextField.ANY, 20);
        TextInput code = new TextInput("Mã thẻ", TextField.ANY, 20);
        new InputForm(title, new TextInput[] { serial, code }, new MenuItem("Gửi", new UploadInfoAction(owner, type, key, serial, code))).execute();
    }

    public void execute() {
        if (TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd != this) {
            TranDucHuy_rrBxxHD = TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd;
        }
        TranDucHuy_IbYv01e = true;
        TranDucHuy_POosj66();
    }

    // empties the fields
    void TranDucHuy_JyPZO7S() {
        for (int i = 0; i < fields.length; i++) {
            fields[i].TranDucHuy_JyPZO7S = "";
        }
    }

    public boolean TranDucHuy_VZaAnos(int key) {
        if (key == 2 || key == 8) {
            focus = (focus + (key == 2 ? fields.length - 1 : 1)) % fields.length;
        } else if (key == 5) {
            fields[focus].edit();
        } else {
            return super.TranDucHuy_VZaAnos(key);
        }
        return true;
    }

    public void TranDucHuy_bMbeJQO() {
        for (int i = 0; i < fields.length; i++) {
            if (TranDucHuy_taY6BEW.TranDucHuy_OBoj313 && TranDucHuy_taY6BEW.TranDucHuy_bMbeJQO(20, 60 + i * 46, TranDucHuy_taY6BEW.TranDucHuy_p3wB4ni - 40, 20)) {
                TranDucHuy_taY6BEW.TranDucHuy_OBoj313 = false;
                focus = i;
                fields[i].edit();
            }
        }
        super.TranDucHuy_bMbeJQO();
    }

    public void TranDucHuy_VZaAnos(Graphics g) {
        TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2.TranDucHuy_VZaAnos(g);
        int w = TranDucHuy_taY6BEW.TranDucHuy_p3wB4ni;
        Resources.drawBox(g, 10, 10, w - 20, 60 + fields.length * 46);
        TextStyle.TranDucHuy_sY4KZKh.TranDucHuy_VZaAnos(g, title, w / 2, 18, 2);
        for (int i = 0; i < fields.length; i++) {
            TextStyle.TranDucHuy_romyI72[0].TranDucHuy_VZaAnos(g, fields[i].title, 20, 44 + i * 46, 0);
            fields[i].paint(g, 20, 60 + i * 46, w - 40, i == focus);
        }
        super.TranDucHuy_VZaAnos(g);
    }
}
