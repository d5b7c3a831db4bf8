package unnamed;

import game.GameMidlet;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

/**
 * "Auto Login": a form for the account that is logged in again by itself when the connection is
 * lost. The class also holds the string method the code passes its hidden texts through; it hands
 * each text back as it is.
 */
public final class TranDucHuy_VZaAnos implements Action, CommandListener {
    // the account of the automatic login; none while the name is empty
    static String user = "";
    /**
     * Starts empty, so relogin does nothing until an account is saved.
     */
    static String pass = "";
    private Form form;
    private TextField userField;
    private TextField passField;
    private Command saveCommand;

    /**
     * Returns its argument untouched; every caller relies on getting the same text back.
     */
    static String TranDucHuy_VZaAnos(String text) {
        return text;
    }

    public void execute() {
        form = new Form("Auto Login");
        userField = new TextField("Tài khoản", user, 30, TextField.ANY);
        passField = new TextField("Mật khẩu", pass, 30, TextField.PASSWORD);
        form.append(userField);
        form.append(passField);
        saveCommand = new Command("Lưu", Command.OK, 1);
        form.addCommand(saveCommand);
        form.addCommand(new Command("Quay lại", Command.BACK, 1));
        form.setCommandListener(this);
        Display.getDisplay(GameMidlet.instance).setCurrent(form);
    }

    public void commandAction(Command command, Displayable displayable) {
        // Only the save command stores the fields; going back leaves the saved account as it was.
        if (command == saveCommand) {
            user = userField.getString();
            pass = passField.getString();
            TranDucHuy_D2DHB2X.TranDucHuy_VZaAnos("Đã lưu cài đặt");
        }
        // Both commands return to the game canvas.
        Display.getDisplay(GameMidlet.instance).setCurrent(TranDucHuy_taY6BEW.instance);
    }

    // after a lost connection: logs the saved account in again, if there is one
    static void relogin() {
        if (user.length() > 0) {
            LoginScreen login = LoginScreen.getInstance();
            // The saved values overwrite whatever the login screen's fields held.
            login.user.text = user;
            login.pass.text = pass;
            login.execute();
        }
    }
}
