package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Shared resources: the background worker and the painting of framed boxes.
 */
public final class TranDucHuy_WqdDWZ0 {
    public static final Updater TranDucHuy_hKqHkTs = new Updater();

    // a filled box with a light frame
    static void TranDucHuy_POosj66(Graphics g, int x, int y, int w, int h) {
        g.setColor(0x10183A);
        g.fillRect(x, y, w, h);
        g.setColor(0xA0A0E0);
        g.drawRect(x, y, w - 1, h - 1);
    }
}
