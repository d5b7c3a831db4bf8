package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A screen previewing the 18 x 18 icons of image 7; "Tiếp" (AnimAction) steps the frame.
 */
final class AnimHolder extends BaseScreen {
    final Screen screen = new Screen();

    AnimHolder() {
        leftCommand = new MenuItem("Tiếp", new AnimAction(this));
        rightCommand = new MenuItem("Đóng", new RefreshAction());
        // Frame 0 of row 0 of image 7, placed at (126, 90) as an 18 by 18 cell, then shown at
        // once.
        screen.draw(126, 90, 7, 0, 18, 18);
        screen.update();
    }

    public void paint(Graphics g) {
        g.setColor(0);
        g.fillRect(0, 0, TranDucHuy_taY6BEW.screenWidth, TranDucHuy_taY6BEW.screenHeight);
        if (screen.mode == 0) {
            // The arguments are image id, source offset, size, then x and y; mode 1 skips the
            // draw.
            Resources.draw(g, screen.shown[2], screen.shown[3], 18, 18, screen.shown[0], screen.shown[1], 0);
        }
        TextStyle.plain[0].draw(g, "Khung " + screen.frame + "/" + screen.frameCount, 20, 90, 0);
        super.paint(g);
    }

    /** The preview: draw() sets the next icon (frame, row) of an image, update() shows it. */
    static final class Screen {
        int frame;
        int frameCount = 3;
        // 0 shows the preview, 1 hides it while it is redrawn
        int mode;
        int index;
        private int[] next = new int[4];
        /**
         * shown starts as the same array as next; draw() replaces next rather than writing into
         * it, so shown changes only in update().
         */
        int[] shown = next;

        void reset() {
            mode = 1;
            next = new int[4];
        }

        // the rows' frames lie in one strip
        void draw(int x, int y, int id, int row, int w, int h) {
            // With frameCount 3 each row has four frames: row 1, frame 2, width 18 gives offset (4
            // + 2) * 18 = 108.
            next = new int[] { x, y, id, (row * (frameCount + 1) + frame) * w };
        }

        void update() {
            shown = next;
            mode = 0;
        }
    }
}
