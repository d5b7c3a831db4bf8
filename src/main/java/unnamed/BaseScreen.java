package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Base of every screen, dialog and menu the canvas shows: a command bar at the bottom with a left
 * and a right command, run by the soft keys or by a tap on their half of the bar.
 */
public class BaseScreen {
    // height of the command bar
    static int TranDucHuy_sY4KZKh = 20;
    // right command
    MenuItem TranDucHuy_6IdOGj5;
    // left command
    MenuItem TranDucHuy_xgqfZu3;

    // key handler; returns whether the key was used
    public boolean TranDucHuy_VZaAnos(int key) {
        if (key == 12 && TranDucHuy_xgqfZu3 != null) {
            TranDucHuy_xgqfZu3.action.execute();
            return true;
        }
        if (key == 13 && TranDucHuy_6IdOGj5 != null) {
            TranDucHuy_6IdOGj5.action.execute();
            return true;
        }
        return false;
    }

    // paints the command bar over whatever the subclass drew, and leaves the whole screen to paint
    public void TranDucHuy_VZaAnos(Graphics g) {
        g.translate(-g.getTranslateX(), -g.getTranslateY());
        int w = TranDucHuy_taY6BEW.TranDucHuy_p3wB4ni;
        int top = TranDucHuy_taY6BEW.TranDucHuy_zURst3k_2 - TranDucHuy_sY4KZKh;
        g.setClip(0, top, w, TranDucHuy_sY4KZKh);
        g.setColor(0x202040);
        g.fillRect(0, top, w, TranDucHuy_sY4KZKh);
        if (TranDucHuy_xgqfZu3 != null) {
            TextStyle.TranDucHuy_sY4KZKh.TranDucHuy_VZaAnos(g, TranDucHuy_xgqfZu3.label, 4, top + 3, 0);
        }
        if (TranDucHuy_6IdOGj5 != null) {
            TextStyle.TranDucHuy_sY4KZKh.TranDucHuy_VZaAnos(g, TranDucHuy_6IdOGj5.label, w - 4, top + 3, 1);
        }
        g.setClip(0, 0, w, TranDucHuy_taY6BEW.TranDucHuy_zURst3k_2);
    }

    // makes this the screen the canvas shows
    public void TranDucHuy_POosj66() {
        TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd = this;
    }

    // per-frame update: a release on the command bar runs the command of that half; a release
    // elsewhere is dropped
    public void TranDucHuy_bMbeJQO() {
        int w = TranDucHuy_taY6BEW.TranDucHuy_p3wB4ni;
        int top = TranDucHuy_taY6BEW.TranDucHuy_zURst3k_2 - TranDucHuy_sY4KZKh;
        if (TranDucHuy_taY6BEW.TranDucHuy_OBoj313) {
            TranDucHuy_taY6BEW.TranDucHuy_OBoj313 = false;
            if (TranDucHuy_taY6BEW.TranDucHuy_bMbeJQO(0, top, w, TranDucHuy_sY4KZKh)) {
                TranDucHuy_VZaAnos(TranDucHuy_taY6BEW.TranDucHuy_IbYv01e < w / 2 ? 12 : 13);
            }
        }
    }
}
