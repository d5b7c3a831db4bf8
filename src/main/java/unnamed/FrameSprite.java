/*
 * Draws frames cut from one image sheet of equal-sized cells. draw takes frames stacked in the
 * first column, and drawCell takes any (frame, col) cell of the grid; both draw nothing when the
 * image is null.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class FrameSprite {
    private short frameWidth;
    private short frameHeight;
    private Image image;

    public FrameSprite(Image image, int width, int height) {
        this.image = image;
        frameWidth = (short) width;
        frameHeight = (short) height;
        image.getHeight();
    }

    public static FrameSprite load(String uri, int regWidth, int regHeight) {
        Image image = ImageLoader.load(uri);
        return new FrameSprite(image, regWidth, regHeight);
    }

    public final void draw(int index, int x, int y, int transform, int anchor,
                           Graphics g) {
        if (image != null) {
            // The source y is index times frame height, e.g. index 3 with 20-pixel frames starts
            // at y 60.
            g.
                drawRegion(image, 0, index * frameHeight, frameWidth, frameHeight,
                           transform, x, y, anchor);
        }
    }

    // the cell (frame, col) of a parts sheet, bottom at y: ending at x, or mirrored from x (flip -1)
    final void drawCell(Graphics g, int x, int y, int frame, int col, int flip) {
        if (image != null) {
            // Transform 2 mirrors the cell horizontally; for example col 2, frame 1 of 16x24 cells
            // is read from (32, 24).
            g.drawRegion(image, col * frameWidth, frame * frameHeight, frameWidth, frameHeight,
                    flip < 0 ? 2 : 0, x, y, Graphics.BOTTOM | (flip < 0 ? Graphics.LEFT : Graphics.RIGHT));
        }
    }
}
