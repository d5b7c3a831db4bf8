package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Images by numeric id (icons from 5500). Art is missing: an icon is an empty 12 x 12 box.
 */
final class TranDucHuy_jtD5cs1 {
    static void TranDucHuy_VZaAnos(Graphics g, short id, int x, int y) {
        g.setColor(0xE0E0E0);
        g.drawRect(x - 6, y - 6, 12, 12);
    }
}
