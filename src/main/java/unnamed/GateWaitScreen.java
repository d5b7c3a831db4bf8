package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Shown while the player goes through a gate, until the server sends the map it leads to.
 */
final class GateWaitScreen extends BaseScreen {
    private static GateWaitScreen instance;

    static GateWaitScreen getInstance() {
        // One instance, created on first use and reused.
        return instance == null ? (instance = new GateWaitScreen()) : instance;
    }

    public void paint(Graphics g) {
        // Fills the whole screen black, hiding the map being left.
        g.setColor(0);
        g.fillRect(0, 0, TranDucHuy_taY6BEW.screenWidth, TranDucHuy_taY6BEW.screenHeight);
        TextStyle.title.draw(g, "Đang chuyển vùng...", TranDucHuy_taY6BEW.screenWidth / 2,
                TranDucHuy_taY6BEW.screenHeight / 2, 2);
        super.paint(g);
    }
}
