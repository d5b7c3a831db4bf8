package unnamed;

import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * The game canvas. One frame updates the open menu, else the current dialog, else the screen shown,
 * then paints the screen, the dialog and the menu on top of each other. Keys and the pointer are
 * kept in static fields that the screens read during their update.
 */
public class TranDucHuy_taY6BEW extends Canvas implements Runnable {
    static TranDucHuy_taY6BEW TranDucHuy_VZaAnos;
    public static boolean TranDucHuy_tj5xu1I;
    // the screen shown: the login screen, the scene or a full screen such as the guide
    static BaseScreen TranDucHuy_0BwVTVd;
    static TranDucHuy_D2DHB2X TranDucHuy_0BwVTVd_2 = new TranDucHuy_D2DHB2X();
    static PopupMenu TranDucHuy_LU22quB = new PopupMenu();
    static InputDialog TranDucHuy_uXYsRHb = new InputDialog();
    // the dialog over the screen, null when none
    static BaseScreen TranDucHuy_1tEXpKA;
    static int TranDucHuy_p3wB4ni = 240;
    static int TranDucHuy_zURst3k_2 = 320;
    static int TranDucHuy_txiLqeN;
    static Random TranDucHuy_g360uOq = new Random();
    // keys pressed this frame: 0-9 the digits (arrows and fire give 2, 8, 4, 6, 5), 10 '*',
    // 11 '#', 12 the left and 13 the right soft key
    static boolean[] TranDucHuy_xZVEBkI = new boolean[14];
    static int TranDucHuy_IbYv01e;
    static int TranDucHuy_romyI72;
    static boolean TranDucHuy_PxbqVFr;
    // set on release and kept until a reader clears it
    static boolean TranDucHuy_OBoj313;
    private static boolean pressed;
    // true: the phone's own command area is shown (no full-screen mode)
    static boolean TranDucHuy_jyhGOMC;
    // frames are painted but not updated while this is set; start-up clears it
    static boolean TranDucHuy_rrBxxHD = true;
    // port of the server logged in to and whether the link is secure, both sent with the login
    static short port;
    static boolean secure;
    // set while a login is being sent
    static boolean loading;
    // Wifi chosen in the connection menu
    static boolean wifiEnabled;
    // the board of the auto task, in screen cells, and its stage (2: set)
    static byte[][] board;
    static int stage;

    public TranDucHuy_taY6BEW() {
        TranDucHuy_VZaAnos = this;
        sizeChanged(0, 0);
        new Thread(Resources.updater).start();
    }

    public void run() {
        while (true) {
            if (!TranDucHuy_rrBxxHD) {
                if (TranDucHuy_LU22quB.TranDucHuy_VZaAnos) {
                    TranDucHuy_LU22quB.TranDucHuy_bMbeJQO();
                } else if (TranDucHuy_1tEXpKA != null) {
                    TranDucHuy_1tEXpKA.TranDucHuy_bMbeJQO();
                } else if (TranDucHuy_0BwVTVd != null) {
                    TranDucHuy_0BwVTVd.TranDucHuy_bMbeJQO();
                }
            }
            for (int i = 0; i < TranDucHuy_xZVEBkI.length; i++) {
                TranDucHuy_xZVEBkI[i] = false;
            }
            pressed = false;
            TranDucHuy_txiLqeN++;
            repaint();
            serviceRepaints();
            try {
                Thread.sleep(OptionsMenu.speed);
            } catch (InterruptedException e) {
            }
        }
    }

    protected void paint(Graphics g) {
        g.setColor(0);
        g.fillRect(0, 0, getWidth(), getHeight());
        paintLayer(g, TranDucHuy_0BwVTVd);
        paintLayer(g, TranDucHuy_1tEXpKA);
        if (TranDucHuy_LU22quB.TranDucHuy_VZaAnos) {
            paintLayer(g, TranDucHuy_LU22quB);
        }
    }

    private static void paintLayer(Graphics g, BaseScreen layer) {
        if (layer != null) {
            g.translate(-g.getTranslateX(), -g.getTranslateY());
            g.setClip(0, 0, TranDucHuy_p3wB4ni, TranDucHuy_zURst3k_2);
            layer.TranDucHuy_VZaAnos(g);
        }
    }

    public void sizeChanged(int w, int h) {
        setFullScreenMode(!TranDucHuy_jyhGOMC);
        TranDucHuy_p3wB4ni = getWidth();
        TranDucHuy_zURst3k_2 = getHeight();
    }

    protected void keyPressed(int keyCode) {
        int key;
        if (keyCode >= KEY_NUM0 && keyCode <= KEY_NUM9) {
            key = keyCode - KEY_NUM0;
        } else if (keyCode == KEY_STAR) {
            key = 10;
        } else if (keyCode == KEY_POUND) {
            key = 11;
        } else if (keyCode == -6 || keyCode == -21) {
            key = 12;
        } else if (keyCode == -7 || keyCode == -22) {
            key = 13;
        } else {
            switch (getGameAction(keyCode)) {
                case UP: key = 2; break;
                case DOWN: key = 8; break;
                case LEFT: key = 4; break;
                case RIGHT: key = 6; break;
                case FIRE: key = 5; break;
                default: return;
            }
        }
        TranDucHuy_xZVEBkI[key] = true;
        if (key == 11) {
            // '#' switches the layout (full screen or the phone's own command area)
            new ToggleLayoutAction(TranDucHuy_uXYsRHb).execute();
        } else if (TranDucHuy_LU22quB.TranDucHuy_VZaAnos) {
            TranDucHuy_LU22quB.TranDucHuy_VZaAnos(key);
        } else if (TranDucHuy_1tEXpKA != null) {
            TranDucHuy_1tEXpKA.TranDucHuy_VZaAnos(key);
        } else if (TranDucHuy_0BwVTVd != null) {
            TranDucHuy_0BwVTVd.TranDucHuy_VZaAnos(key);
        }
    }

    protected void keyRepeated(int keyCode) {
        keyPressed(keyCode);
    }

    protected void pointerPressed(int x, int y) {
        TranDucHuy_IbYv01e = x;
        TranDucHuy_romyI72 = y;
        TranDucHuy_PxbqVFr = true;
        pressed = true;
    }

    protected void pointerDragged(int x, int y) {
        TranDucHuy_IbYv01e = x;
        TranDucHuy_romyI72 = y;
    }

    protected void pointerReleased(int x, int y) {
        TranDucHuy_IbYv01e = x;
        TranDucHuy_romyI72 = y;
        TranDucHuy_PxbqVFr = false;
        TranDucHuy_OBoj313 = true;
    }

    // a press came this frame
    static boolean TranDucHuy_OBoj313() {
        return pressed;
    }

    static boolean TranDucHuy_bMbeJQO(int x, int y, int w, int h) {
        return TranDucHuy_IbYv01e >= x && TranDucHuy_IbYv01e < x + w && TranDucHuy_romyI72 >= y && TranDucHuy_romyI72 < y + h;
    }

    // a number from lo up to, but not including, hi
    static int TranDucHuy_VZaAnos(int lo, int hi) {
        return lo + Math.abs(TranDucHuy_g360uOq.nextInt()) % (hi - lo);
    }

    // closes the menu and the dialog
    static void TranDucHuy_JyPZO7S() {
        TranDucHuy_LU22quB.TranDucHuy_VZaAnos = false;
        TranDucHuy_1tEXpKA = null;
    }

    // a fresh scene and no keys or pointer held, for a new session
    static void TranDucHuy_sY4KZKh() {
        TranDucHuy_0BwVTVd_2 = new TranDucHuy_D2DHB2X();
        for (int i = 0; i < TranDucHuy_xZVEBkI.length; i++) {
            TranDucHuy_xZVEBkI[i] = false;
        }
        TranDucHuy_PxbqVFr = false;
        TranDucHuy_OBoj313 = false;
    }

    // waits for a reply; the reply's handler closes the wait with TranDucHuy_JyPZO7S
    static void TranDucHuy_rrBxxHD() {
        TranDucHuy_bMbeJQO("Xin chờ", false);
    }

    static void TranDucHuy_VZaAnos(String text) {
        TranDucHuy_1tEXpKA = new MessageDialog(text, null, new MenuItem("OK", new ClearSelectedAction()));
    }

    // a wait message; a closable one has a close command
    static void TranDucHuy_bMbeJQO(String text, boolean closable) {
        TranDucHuy_1tEXpKA = new MessageDialog(text, null, closable ? new MenuItem("Đóng", new ClearSelectedAction()) : null);
    }

    static void TranDucHuy_bMbeJQO(String text, Action yes) {
        TranDucHuy_VZaAnos(text, "", yes, new ClearSelectedAction());
    }

    // an amount of money as it is shown
    static String getMoney(long money) {
        return "" + money;
    }

    static void TranDucHuy_VZaAnos(String text, String extra, Action yes, Action no) {
        TranDucHuy_1tEXpKA = new MessageDialog(text + extra, new MenuItem("Có", yes), new MenuItem("Không", no));
    }
}
