/*
 * Draws a short-lived animated marker from a vertical strip of 24-pixel frames in
 * Resources.cursorImage and skips drawing outside the camera rectangle. Each update advances a
 * tick counter, and the marker flags itself done once the pass ends.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class Spinner extends MapEffect {
    private int frame = 0;
    private int ticks;
    
    public Spinner(short x, short y) {
        super();
        this.kind = 126;
        
        this.x = x;
        this.y = y;
        this.ticks = 0;
    }
    
    public final void paint(Graphics g) {
        boolean onScreen = true;
        // The visible band reaches 30 pixels below the screen, because the sprite extends upward
        // from y.
        if (this.x < TranDucHuy_D2DHB2X.cameraX || this.x > TranDucHuy_D2DHB2X.cameraX + TranDucHuy_taY6BEW.screenWidth) {
            onScreen = false;
        } else if (this.y < TranDucHuy_D2DHB2X.cameraY || this.y > TranDucHuy_D2DHB2X.cameraY + TranDucHuy_taY6BEW.screenHeight + 30) {
            onScreen = false;
        }
        
        if (!onScreen) {
            return;
        }
        
        // The frame's bottom center sits at (x, y), so the strip must hold at least five frames.
        g.drawRegion(Resources.cursorImage, 0, frame * 24, 24, 24, 0, x - 12, y - 24, 0);
    }
    
    public final void moveTo(short x, short y) {
        this.x = x;
        this.y = y;
    }

    public final void update() {
        ticks++;
        // ticks 1 to 8 give frames 0 to 4, and the ninth update resets to frame 0 and sets done.
        if (ticks > 8) {
            ticks = 0;
            done = true;
        }
        frame = ticks >> 1;
    }
}
