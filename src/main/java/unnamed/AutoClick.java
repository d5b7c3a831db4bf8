package unnamed;

import game.GameMidlet;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

/**
 * "Cài đặt Auto Click": a form for the delay of the auto click, which presses fire on the game
 * screen once per delay while it is on. "Lưu" keeps the delay and turns it on, "Tắt" turns it off.
 */
public final class AutoClick implements Action, Runnable, CommandListener {
    /**
     * Static and shared by every instance; the clicking thread stops once it sees this false.
     */
    static boolean enabled = false;
    private static int delaySeconds = 1;
    private Form form;
    private TextField delayField;
    private Command saveCommand;
    private Command offCommand;

    public void execute() {
        form = new Form("Auto Click");
        // Numeric field of up to 5 characters, prefilled with the current delay.
        delayField = new TextField("Quảng nghỉ (giây)", String.valueOf(delaySeconds), 5, TextField.NUMERIC);
        form.append(delayField);
        saveCommand = new Command("Lưu", Command.OK, 1);
        offCommand = new Command("Tắt", Command.SCREEN, 2);
        form.addCommand(saveCommand);
        form.addCommand(offCommand);
        form.addCommand(new Command("Quay lại", Command.BACK, 1));
        form.setCommandListener(this);
        Display.getDisplay(GameMidlet.instance).setCurrent(form);
    }

    public void run() {
        while (enabled) {
            TranDucHuy_taY6BEW.instance.keyPressed(TranDucHuy_taY6BEW.instance.getKeyCode(Canvas.FIRE));
            // Turning it off takes effect only after the current sleep ends.
            AutoChatFeature.sleep(delaySeconds * 1000);
        }
    }

    public void commandAction(Command command, Displayable displayable) {
        if (command == saveCommand) {
            // an empty delay keeps the one saved before
            try {
                delaySeconds = Integer.parseInt(delayField.getString());
            } catch (NumberFormatException e) {
            }
            new InitTask().execute();
            // A second save only changes the delay; the running thread uses it from its next
            // sleep.
            if (!enabled) {
                enabled = true;
                new Thread(this).start();
            }
        } else if (command == offCommand) {
            enabled = false;
        }
        // Every command, Back included, returns to the game canvas.
        Display.getDisplay(GameMidlet.instance).setCurrent(TranDucHuy_taY6BEW.instance);
    }
}
