package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.TextField;

/**
 * The login screen, the first screen: a user name and a password. Up and down pick a field, fire
 * or a tap edits it, "Đăng nhập" connects and logs in.
 */
public final class LoginScreen extends BaseScreen implements Action {
    private static LoginScreen instance;
    final TextInput user = new TextInput("Tên đăng nhập", TextField.ANY, 30);
    final TextInput pass = new TextInput("Mật khẩu", TextField.PASSWORD, 30);
    private int focus;

    static LoginScreen TranDucHuy_VZaAnos() {
        return instance == null ? (instance = new LoginScreen()) : instance;
    }

    private LoginScreen() {
        TranDucHuy_xgqfZu3 = new MenuItem("Đăng nhập", this);
        TranDucHuy_6IdOGj5 = new MenuItem("Thoát", new ExitCommand());
    }

    // connects; the scene's connected callback then sends the login
    public void execute() {
        TranDucHuy_taY6BEW.loading = true;
        TranDucHuy_taY6BEW.TranDucHuy_bMbeJQO("Đang kết nối...", false);
        ServerConnection.getInstance().connect();
    }

    public boolean TranDucHuy_VZaAnos(int key) {
        if (key == 2 || key == 8) {
            focus = 1 - focus;
        } else if (key == 5) {
            (focus == 0 ? user : pass).edit();
        } else {
            return super.TranDucHuy_VZaAnos(key);
        }
        return true;
    }

    public void TranDucHuy_bMbeJQO() {
        for (int i = 0; i < 2; i++) {
            if (TranDucHuy_taY6BEW.TranDucHuy_OBoj313 && TranDucHuy_taY6BEW.TranDucHuy_bMbeJQO(20, 80 + i * 50, TranDucHuy_taY6BEW.TranDucHuy_p3wB4ni - 40, 20)) {
                TranDucHuy_taY6BEW.TranDucHuy_OBoj313 = false;
                focus = i;
                TranDucHuy_VZaAnos(5);
            }
        }
        super.TranDucHuy_bMbeJQO();
    }

    public void TranDucHuy_VZaAnos(Graphics g) {
        int w = TranDucHuy_taY6BEW.TranDucHuy_p3wB4ni;
        g.setColor(0x102040);
        g.fillRect(0, 0, w, TranDucHuy_taY6BEW.TranDucHuy_zURst3k_2);
        TextStyle.TranDucHuy_sY4KZKh.TranDucHuy_VZaAnos(g, "Đăng nhập", w / 2, 30, 2);
        TextStyle.TranDucHuy_romyI72[0].TranDucHuy_VZaAnos(g, user.title, 20, 64, 0);
        user.paint(g, 20, 80, w - 40, focus == 0);
        TextStyle.TranDucHuy_romyI72[0].TranDucHuy_VZaAnos(g, pass.title, 20, 114, 0);
        pass.paint(g, 20, 130, w - 40, focus == 1);
        super.TranDucHuy_VZaAnos(g);
    }
}
