package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.TextField;

import game.GameMidlet;

/**
 * Account registration: a user name sent to the registration address of the setting
 * /register.txt through GameMidlet.startTask. "Chọn" offers "Đăng ký" and the switch "Qua tin
 * nhắn" (ToggleAction): on, the answer comes by text message (SentMessageAction); off, the account
 * is announced (RegisterNotifyAction). No answer gives RegisterErrorAction.
 */
final class RegisterForm extends InputForm {
    private final TextInput user;
    private boolean sms;

    RegisterForm() {
        this(new TextInput("Tên tài khoản", TextField.ANY, 30));
    }

    private RegisterForm(TextInput user) {
        super("Đăng ký tài khoản", new TextInput[] { user }, null);
        this.user = user;
        Vector choices = new Vector();
        choices.addElement(new MenuItem("Đăng ký", new Action() {
            public void execute() {
                register();
            }
        }));
        // The toggle is handed this form; isBySms and setBySms give it reach to the private flag.
        choices.addElement(new MenuItem("Qua tin nhắn: bật/tắt", new ToggleAction(this)));
        leftCommand = new MenuItem("Chọn", new ShowListAction(choices));
    }

    static boolean isBySms(RegisterForm form) {
        return form.sms;
    }

    static boolean setBySms(RegisterForm form, boolean on) {
        // Returns the value just stored.
        return form.sms = on;
    }

    private void register() {
        String name = user.text;
        // The flag is read at the moment of sending, so it alone picks which success action the
        // task gets.
        GameMidlet.startTask(ServerConnection.setting("/register.txt") + name, "Đang gửi đăng ký...", sms ? (Action) new SentMessageAction() : new RegisterNotifyAction(name), new RegisterErrorAction());
    }

    public void paint(Graphics g) {
        super.paint(g);
        // The menu entry text never changes, so the current state of the switch is painted here
        // instead.
        TextStyle.plain[0].draw(g, "Qua tin nhắn: " + (sms ? "có" : "không"), 20, 88, 0);
    }
}
