package unnamed;

import java.util.Hashtable;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Shared resources: the background worker, the painting of framed boxes, the images drawn by id,
 * the monster sprite slots and the item templates. No art ships with the program, so every image
 * is a blank placeholder of the size the code cuts it at.
 */
public final class Resources {
    public static final Updater updater = new Updater();
    // monster sheets by sprite slot (39 is the boss)
    static SpriteSlot[] spriteSlots = new SpriteSlot[64];
    // size of the frame cut from the image of an id
    static int[] widths = new int[64];
    /**
     * An id given no size below stays 0 by 0; ids run from 0 to 63.
     */
    static int[] heights = new int[64];
    // status icons (16 x 16 cells in a row), the walk cursor (five 24 x 24 frames stacked), the
    // shadow under a Hero
    static Image iconImage = blank(64, 16);
    static Image cursorImage = blank(24, 120);
    static Image effectShadow = blank(20, 8);
    private static Image particleSheet;
    /**
     * Each image is made once per id and kept for the rest of the run.
     */
    private static Hashtable images = new Hashtable();

    static {
        for (int i = 0; i < spriteSlots.length; i++) {
            spriteSlots[i] = new SpriteSlot(i);
        }
        // the spark (3 frames side by side), the homing orb (3 frames), a drop
        widths[15] = 24;
        heights[15] = 24;
        widths[19] = 14;
        heights[19] = 25;
        widths[60] = 6;
        heights[60] = 6;
    }

    // a filled box with a light frame
    static void drawBox(Graphics g, int x, int y, int w, int h) {
        g.setColor(0x10183A);
        g.fillRect(x, y, w, h);
        g.setColor(0xA0A0E0);
        g.drawRect(x, y, w - 1, h - 1);
    }

    // the item templates by id
    static final Hashtable templates = new Hashtable();

    static ItemTemplate getTemplate(int id) {
        // Null when no template was stored for the id.
        return (ItemTemplate) templates.get(new Integer(id));
    }

    // the template of a carried stack; the same table
    static ItemTemplate getStackTemplate(int id) {
        return getTemplate(id);
    }

    // a placeholder image: grey rows 8 px apart so a frame change shows, and an outline
    static Image blank(int w, int h) {
        Image image = Image.createImage(w, h);
        Graphics g = image.getGraphics();
        for (int y = 0; y < h; y += 8) {
            // The shade cycles every eight bands, from 0x303030 up to 0xA0A0A0, then starts again.
            g.setColor(0x303030 + (y / 8 % 8) * 0x101010);
            g.fillRect(0, y, w, 8);
        }
        g.setColor(0xE0E0E0);
        g.drawRect(0, 0, w - 1, h - 1);
        return image;
    }

    // a number from 0 up to, but not including, n
    static int random(int n) {
        return TranDucHuy_taY6BEW.randomBetween(0, n);
    }

    // the image of an id, one frame of its size
    static Image getImage(int id) {
        Image image = (Image) images.get(new Integer(id));
        if (image == null) {
            // An id with no size set asks for a 0 by 0 image, which createImage rejects with
            // IllegalArgumentException.
            images.put(new Integer(id), image = blank(widths[id], heights[id]));
        }
        return image;
    }

    // the 39 x 48 sheet of a gate, two rows of 24
    static Image getParticleSheet() {
        return particleSheet == null ? particleSheet = blank(39, 48) : particleSheet;
    }

    // the w x h frame at srcX of the image of an id (art missing: its outline)
    static void draw(Graphics g, int id, int srcX, int h, int w, int x, int y, int anchor) {
        // Example: HCENTER with w 16 moves x left by 8, RIGHT moves it by the full 16.
        x -= (anchor & Graphics.HCENTER) != 0 ? w / 2 : (anchor & Graphics.RIGHT) != 0 ? w : 0;
        y -= (anchor & Graphics.VCENTER) != 0 ? h / 2 : (anchor & Graphics.BOTTOM) != 0 ? h : 0;
        g.setColor(0xE0E0E0);
        g.drawRect(x, y, w - 1, h - 1);
    }

    // an icon with its top left at x, y, and centred on x, y (anchor 3)
    static void drawIcon(Graphics g, int id, int x, int y) {
        // Anchor 0 leaves x, y as the top left corner.
        draw(g, id, 0, 16, 16, x, y, 0);
    }

    static void drawIcon(Graphics g, int id, int x, int y, int anchor) {
        draw(g, id, 0, 16, 16, x, y, anchor);
    }

}
