package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Shown while the player goes through a gate, until the server sends the map it leads to.
 */
final class GateWaitScreen extends BaseScreen {
    private static GateWaitScreen instance;

    static GateWaitScreen TranDucHuy_VZaAnos() {
        return instance == null ? (instance = new GateWaitScreen()) : instance;
    }

    public void TranDucHuy_VZaAnos(Graphics g) {
        g.setColor(0);
        g.fillRect(0, 0, TranDucHuy_taY6BEW.TranDucHuy_p3wB4ni, TranDucHuy_taY6BEW.TranDucHuy_zURst3k_2);
        TextStyle.TranDucHuy_sY4KZKh.TranDucHuy_VZaAnos(g, "Đang chuyển vùng...", TranDucHuy_taY6BEW.TranDucHuy_p3wB4ni / 2,
                TranDucHuy_taY6BEW.TranDucHuy_zURst3k_2 / 2, 2);
        super.TranDucHuy_VZaAnos(g);
    }
}
