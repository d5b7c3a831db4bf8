package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Base of every screen, dialog and menu the canvas shows: a command bar at the bottom with a left
 * and a right command, run by the soft keys or by a tap on their half of the bar.
 */
public class BaseScreen {
    // height of the command bar
    static int commandBarHeight = 20;
    // right command
    MenuItem rightCommand;
    // left command
    MenuItem leftCommand;

    // key handler; returns whether the key was used
    public boolean handleKey(int key) {
        // Key 12 is the left command and 13 the right, the same codes update() uses for taps.
        if (key == 12 && leftCommand != null) {
            leftCommand.action.execute();
            return true;
        }
        if (key == 13 && rightCommand != null) {
            rightCommand.action.execute();
            return true;
        }
        return false;
    }

    // paints the command bar over whatever the subclass drew, and leaves the whole screen to paint
    public void paint(Graphics g) {
        // Undoes any translation a subclass left, so the bar is drawn in screen coordinates.
        g.translate(-g.getTranslateX(), -g.getTranslateY());
        int w = TranDucHuy_taY6BEW.screenWidth;
        int top = TranDucHuy_taY6BEW.screenHeight - commandBarHeight;
        // Clips to the bar, and the clip is widened again to the full screen after the labels.
        g.setClip(0, top, w, commandBarHeight);
        g.setColor(0x202040);
        g.fillRect(0, top, w, commandBarHeight);
        if (leftCommand != null) {
            TextStyle.title.draw(g, leftCommand.label, 4, top + 3, 0);
        }
        if (rightCommand != null) {
            TextStyle.title.draw(g, rightCommand.label, w - 4, top + 3, 1);
        }
        g.setClip(0, 0, w, TranDucHuy_taY6BEW.screenHeight);
    }

    // makes this the screen the canvas shows
    public void showScreen() {
        TranDucHuy_taY6BEW.screen = this;
    }

    // per-frame update: a release on the command bar runs the command of that half; a release
    // elsewhere is dropped
    public void update() {
        int w = TranDucHuy_taY6BEW.screenWidth;
        int top = TranDucHuy_taY6BEW.screenHeight - commandBarHeight;
        // The release is consumed here even outside the bar, so a subclass must read it before
        // calling super.update().
        if (TranDucHuy_taY6BEW.released) {
            TranDucHuy_taY6BEW.released = false;
            if (TranDucHuy_taY6BEW.pointerIn(0, top, w, commandBarHeight)) {
                // On a 240-wide screen, a tap with x below 120 runs the left command.
                handleKey(TranDucHuy_taY6BEW.pointerX < w / 2 ? 12 : 13);
            }
        }
    }
}
