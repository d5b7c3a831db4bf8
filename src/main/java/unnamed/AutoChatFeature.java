/*
 * Implements an automatic repeating chat message with a menu, a settings form and an on/off
 * toggle. Each instance carries an action string, and execute dispatches on it. The text, delay
 * and on/off flag are static, so every instance and the worker thread share them. Turning the
 * feature on starts a thread that runs this object's run loop: it shows the text over the local
 * player, sends it through the packet sender, then sleeps for the delay. The save command on the
 * settings form writes the fields back into the static state and reopens the menu.
 */
package unnamed;

import game.GameMidlet;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

public final class AutoChatFeature implements Action, Runnable, CommandListener {
    /**
     * Flipped under the class lock by execute and read by looping; together with running it
     * decides whether a new thread starts.
     */
    private static boolean autoChatEnabled = false;
    private static String chatContent = "Khí Phách Origin";
    /**
     * Pause between messages in seconds; run multiplies it by 1000, so 5 gives a 5000 ms sleep.
     */
    private static int delaySeconds = 5;
    // a loop is running
    private static boolean running;

    /**
     * Expected to be "menu", "setting" or "active"; any other value makes execute do nothing.
     * commandAction rewrites it to "menu".
     */
    private String action;

    public AutoChatFeature(String s) {
        this.action = s;
    }

    public final void execute() {
        if (this.action.equals("menu")) {
            Vector<MenuItem> menuItems = new Vector<MenuItem>();
            // The first entry's label follows the current flag, and its action toggles that flag.
            menuItems.addElement(new MenuItem(autoChatEnabled ? "Tắt Auto Chat" : "Bật Auto Chat", new AutoChatFeature("active")));
            menuItems.addElement(new MenuItem("Cài Nội Dung", new AutoChatFeature("setting")));
            TranDucHuy_taY6BEW.TranDucHuy_LU22quB.TranDucHuy_VZaAnos(menuItems, 3);
        } else if (this.action.equals("setting")) {
            // The form, fields and save command are kept in instance fields so that commandAction,
            // called on this same instance, can read what was entered.
            this.settingForm = new Form(TranDucHuy_VZaAnos.TranDucHuy_VZaAnos(TranDucHuy_VZaAnos.TranDucHuy_VZaAnos("GQXV0byBDaGF0IENvZGUgYnkgVHLhuqduIMSQ4bupYyBIdXk=")));
            this.contentField = new TextField("Nội dung", chatContent, 50, TextField.ANY);
            this.settingForm.append(this.contentField);
            this.delayField = new TextField("Quảng nghỉ (giây)", String.valueOf(delaySeconds), 50, TextField.NUMERIC);
            this.settingForm.append(this.delayField);
            this.saveCommand = new Command("Lưu", Command.OK, 1);
            this.settingForm.addCommand(this.saveCommand);
            this.settingForm.addCommand(new Command("Quay lại", Command.BACK, 1));
            this.settingForm.setCommandListener(this);
            Display.getDisplay(GameMidlet.instance).setCurrent(this.settingForm);
        } else if (this.action.equals("active")) {
            // Turning off only clears the flag, and the loop ends after its current sleep; a
            // turn-on starts a new thread only when no loop is running.
            synchronized (AutoChatFeature.class) {
                autoChatEnabled = !autoChatEnabled;
                if (autoChatEnabled && !running) {
                    running = true;
                    new Thread(this).start();
                }
            }
        }
    }

    public final void run() {
        // Each pass checks the flag through looping, so the check that sees the flag off also
        // clears running in the same locked step.
        while (looping()) {
            TranDucHuy_D2DHB2X.showChat(TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2.player, chatContent, 100);
            PacketSender.getInstance().sendString(chatContent);
            sleep(delaySeconds * 1000);
        }
    }

    // the loop goes on while the flag is on; once it ends, a turn-on starts a new one
    private static synchronized boolean looping() {
        // Copying the flag into running under the class lock means that a turn-on arriving after
        // the loop has decided to stop sees running as false and starts a fresh thread.
        return running = autoChatEnabled;
    }

    public static void sleep(long millis) {
        try {
            // An interrupt only prints the stack trace and returns early, so the loop goes
            // straight on to its next check.
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    private Form settingForm;
    private TextField contentField;
    private TextField delayField;
    private Command saveCommand;

    public final void commandAction(Command command, Displayable displayable) {
        // Only the save command stores values; the back command falls through to the display
        // switch below.
        if (command == this.saveCommand) {
            chatContent = this.contentField.getString();
            // an empty delay keeps the one saved before
            try {
                // A value of "0" is accepted and makes the loop send with no pause between
                // messages.
                delaySeconds = Integer.parseInt(this.delayField.getString());
            } catch (NumberFormatException e) {
            }
            TranDucHuy_D2DHB2X.TranDucHuy_VZaAnos("Đã lưu cài đặt");
            // Rewriting the action and calling execute rebuilds the menu so that its first label
            // matches the current flag.
            this.action = "menu";
            execute();
        }
        // Runs for every command; after a save it comes after the menu has been rebuilt.
        Display.getDisplay(GameMidlet.instance).setCurrent(TranDucHuy_taY6BEW.instance);
    }
}
