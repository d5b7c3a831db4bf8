package unnamed;

import game.GameMidlet;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

/**
 * A one-line text field drawn on the canvas. Editing it opens the phone's own text box, whose OK
 * keeps the text and whose back leaves it as it was.
 */
public final class TextInput implements CommandListener {
    // a field is being edited in the phone's text box
    static boolean editing;
    String text = "";
    String title;
    int constraints;
    int maxLength;
    private final Command ok = new Command("OK", Command.OK, 1);
    private TextBox box;

    TextInput(String title, int constraints, int maxLength) {
        this.title = title;
        this.constraints = constraints;
        this.maxLength = maxLength;
    }

    void edit() {
        // A new phone box is made for each edit, filled with the current text. The MIDP TextBox
        // constructor throws if the text is longer than maxLength or does not fit the constraints.
        box = new TextBox(title, text, maxLength, constraints);
        box.addCommand(ok);
        box.addCommand(new Command("Quay lại", Command.BACK, 1));
        box.setCommandListener(this);
        // Set before the display switches, and cleared on any command.
        editing = true;
        Display.getDisplay(GameMidlet.instance).setCurrent(box);
    }

    public void commandAction(Command c, Displayable d) {
        // Only OK keeps the text; the back command leaves it as it was.
        if (c == ok) {
            text = box.getString();
        }
        editing = false;
        // Either command returns the display to the game canvas.
        Display.getDisplay(GameMidlet.instance).setCurrent(TranDucHuy_taY6BEW.instance);
    }

    void paint(Graphics g, int x, int y, int w, boolean focused) {
        // A yellow outline when focused, grey otherwise; the box is 18 px high with the text 3 px
        // in.
        g.setColor(focused ? 0xFFFF80 : 0x808080);
        g.drawRect(x, y, w, 18);
        String shown = text;
        // Password fields show one '*' per character, so "abc" shows "***".
        if ((constraints & TextField.PASSWORD) != 0) {
            shown = "";
            for (int i = 0; i < text.length(); i++) {
                shown += "*";
            }
        }
        TextStyle.plain[0].draw(g, shown, x + 4, y + 3, 0);
    }
}
