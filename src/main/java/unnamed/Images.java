package unnamed;

import java.util.Hashtable;

import javax.microedition.lcdui.Graphics;

/**
 * Images by numeric id (icons from 5500 and 7500, effect sheets from 12000). Art is missing: an
 * icon is an empty 12 x 12 box, a sheet a 64 x 64 placeholder.
 */
final class Images {
    private static Hashtable cache = new Hashtable();

    static void drawIcon(Graphics g, short id, int x, int y) {
        // The box is centred on x, y.
        g.setColor(0xE0E0E0);
        g.drawRect(x - 6, y - 6, 12, 12);
    }

    static CachedImage get(short id) {
        // Each id gets one placeholder, made on first request and kept for every later one.
        CachedImage c = (CachedImage) cache.get(new Short(id));
        if (c == null) {
            c = new CachedImage();
            c.id = id;
            c.image = Resources.blank(64, 64);
            c.loaded = true;
            cache.put(new Short(id), c);
        }
        return c;
    }
}
