package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A framed text box over the screen with up to two commands: the message, wait, yes/no and
 * two-choice dialogs of the canvas.
 */
class MessageDialog extends BaseScreen {
    String[] lines;

    MessageDialog(String text, MenuItem left, MenuItem right) {
        lines = TextStyle.TranDucHuy_romyI72[0].TranDucHuy_VZaAnos(text, TranDucHuy_taY6BEW.TranDucHuy_p3wB4ni - 40);
        TranDucHuy_xgqfZu3 = left;
        TranDucHuy_6IdOGj5 = right;
    }

    public void TranDucHuy_VZaAnos(Graphics g) {
        int h = lines.length * 14 + 16;
        int y = (TranDucHuy_taY6BEW.TranDucHuy_zURst3k_2 - h) / 2;
        Resources.drawBox(g, 10, y, TranDucHuy_taY6BEW.TranDucHuy_p3wB4ni - 20, h);
        for (int i = 0; i < lines.length; i++) {
            TextStyle.TranDucHuy_romyI72[0].TranDucHuy_VZaAnos(g, lines[i], TranDucHuy_taY6BEW.TranDucHuy_p3wB4ni / 2, y + 8 + i * 14, 2);
        }
        super.TranDucHuy_VZaAnos(g);
    }
}
