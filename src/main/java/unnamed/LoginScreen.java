/*
 * Holds the login screen as one shared instance, so its two text inputs keep what was typed. Keys
 * and taps only move the focus between the fields and open the focused one for editing. The left
 * command runs execute, which marks loading, shows the wait dialog and starts the connection.
 */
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
    /**
     * 0 is the user field, 1 the password field; nothing here sets any other value.
     */
    private int focus;

    static LoginScreen getInstance() {
        return instance == null ? (instance = new LoginScreen()) : instance;
    }

    private LoginScreen() {
        leftCommand = new MenuItem("Đăng nhập", this);
        rightCommand = new MenuItem("Thoát", new ExitCommand());
    }

    // connects; the scene's connected callback then sends the login
    public void execute() {
        TranDucHuy_taY6BEW.loading = true;
        TranDucHuy_taY6BEW.showWait("Đang kết nối...", false);
        ServerConnection.getInstance().connect();
    }

    public boolean handleKey(int key) {
        if (key == 2 || key == 8) {
            // With two fields, 1 - focus flips to the other one, so up and down act the same.
            focus = 1 - focus;
        } else if (key == 5) {
            (focus == 0 ? user : pass).edit();
        } else {
            return super.handleKey(key);
        }
        return true;
    }

    public void update() {
        for (int i = 0; i < 2; i++) {
            // Field i's tap area is 20 pixels high from y 80 + i * 50, so 80 and 130, the boxes
            // paint draws.
            if (TranDucHuy_taY6BEW.released && TranDucHuy_taY6BEW.pointerIn(20, 80 + i * 50, TranDucHuy_taY6BEW.screenWidth - 40, 20)) {
                // Clears the tap first, so the second field's check in this loop cannot take the
                // same tap.
                TranDucHuy_taY6BEW.released = false;
                focus = i;
                // Edits the field just tapped, as fire does.
                handleKey(5);
            }
        }
        super.update();
    }

    public void paint(Graphics g) {
        int w = TranDucHuy_taY6BEW.screenWidth;
        g.setColor(0x102040);
        g.fillRect(0, 0, w, TranDucHuy_taY6BEW.screenHeight);
        TextStyle.title.draw(g, "Đăng nhập", w / 2, 30, 2);
        TextStyle.plain[0].draw(g, user.title, 20, 64, 0);
        user.paint(g, 20, 80, w - 40, focus == 0);
        TextStyle.plain[0].draw(g, pass.title, 20, 114, 0);
        pass.paint(g, 20, 130, w - 40, focus == 1);
        super.paint(g);
    }
}
