package unnamed;

import java.util.Hashtable;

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

    // the item templates by id
    static final Hashtable templates = new Hashtable();

    static TranDucHuy_YxNBpzT TranDucHuy_VZaAnos(int id) {
        return (TranDucHuy_YxNBpzT) templates.get(new Integer(id));
    }

    // the template of a carried stack; the same table
    static TranDucHuy_YxNBpzT TranDucHuy_bMbeJQO(int id) {
        return TranDucHuy_VZaAnos(id);
    }

    // an item icon by image id, centred on x,y when anchor is 3; the art is missing, so a blank
    // 16-pixel square
    static void TranDucHuy_xZVEBkI(Graphics g, int id, int x, int y, int anchor) {
        if (anchor == 3) {
            x -= 8;
            y -= 8;
        }
        g.setColor(0x606878);
        g.fillRect(x, y, 16, 16);
        g.setColor(0xB0B8C8);
        g.drawRect(x, y, 15, 15);
    }
}
