package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * A screen previewing the 18 x 18 icons of image 7: "Tiếp" (AnimAction) steps the frame of the
 * icon row chosen with up and down; fire plays the frames by itself.
 */
final class AnimHolder extends TranDucHuy_tlWXwMv {
    final Screen screen = new Screen();

    AnimHolder() {
        TranDucHuy_xgqfZu3 = new MenuItem("Tiếp", new AnimAction(this));
        TranDucHuy_6IdOGj5 = new MenuItem("Đóng", new RefreshAction());
        screen.reset();
        screen.draw(126, 90, 7, 0, 18, 18);
        screen.update();
    }

    public boolean TranDucHuy_VZaAnos(int key) {
        if (key == 2 || key == 8) {
            screen.index = (screen.index + (key == 2 ? 3 : 1)) % 4;
        } else if (key == 5) {
            screen.mode = 1;
        } else {
            return super.TranDucHuy_VZaAnos(key);
        }
        return true;
    }

    public void TranDucHuy_bMbeJQO() {
        if (screen.mode == 1 && TranDucHuy_taY6BEW.TranDucHuy_txiLqeN % 6 == 0) {
            screen.frame = (screen.frame + 1) % (screen.frameCount + 1);
            screen.reset();
            screen.draw(126, 90, 7, screen.index, 18, 18);
            screen.update();
        }
        super.TranDucHuy_bMbeJQO();
    }

    public void TranDucHuy_VZaAnos(Graphics g) {
        g.setColor(0);
        g.fillRect(0, 0, TranDucHuy_taY6BEW.TranDucHuy_p3wB4ni, TranDucHuy_taY6BEW.TranDucHuy_zURst3k_2);
        g.drawImage(screen.shown, 0, 0, 0);
        TranDucHuy_DTQAnzG.TranDucHuy_romyI72[0].TranDucHuy_VZaAnos(g, "Hàng " + screen.index + ", khung " + screen.frame + "/" + screen.frameCount, 20, 90, 0);
        super.TranDucHuy_VZaAnos(g);
    }

    /** The preview: drawn into a back buffer that update() shows; mode 1 plays, 0 steps by hand. */
    static final class Screen {
        int frame;
        int frameCount = 3;
        int mode;
        int index;
        private Image back = Image.createImage(240, 140);
        Image shown = Image.createImage(240, 140);

        void reset() {
            Graphics g = back.getGraphics();
            g.setColor(0);
            g.fillRect(0, 0, 240, 140);
        }

        // the icon (frame, row) of an image at x, y, the rows' frames laid out in one strip, with a
        // mark under it at the frame
        void draw(int x, int y, int id, int row, int w, int h) {
            Graphics g = back.getGraphics();
            TranDucHuy_WqdDWZ0.draw(g, id, (row * (frameCount + 1) + frame) * w, h, w, x, y, 0);
            g.setColor(0x80FF80);
            g.fillRect(x + frame * 5, y + h + 2, 4, 2);
        }

        void update() {
            Image t = shown;
            shown = back;
            back = t;
        }
    }
}
