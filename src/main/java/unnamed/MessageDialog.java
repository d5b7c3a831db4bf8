package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A framed text box over the screen with up to two commands: the message, wait, yes/no and
 * two-choice dialogs of the canvas.
 */
class MessageDialog extends BaseScreen {
    String[] lines;

    MessageDialog(String text, MenuItem left, MenuItem right) {
        // Wrapped 40 pixels narrower than the screen, to fit inside the box's 10-pixel margins
        // with padding.
        lines = TextStyle.plain[0].wrap(text, TranDucHuy_taY6BEW.screenWidth - 40);
        leftCommand = left;
        rightCommand = right;
    }

    public void paint(Graphics g) {
        // 14 pixels a line plus 8 above and 8 below; y centres the box.
        int h = lines.length * 14 + 16;
        int y = (TranDucHuy_taY6BEW.screenHeight - h) / 2;
        Resources.drawBox(g, 10, y, TranDucHuy_taY6BEW.screenWidth - 20, h);
        for (int i = 0; i < lines.length; i++) {
            TextStyle.plain[0].draw(g, lines[i], TranDucHuy_taY6BEW.screenWidth / 2, y + 8 + i * 14, 2);
        }
        super.paint(g);
    }
}
