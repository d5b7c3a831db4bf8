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
    static TranDucHuy_taY6BEW instance;
    public static boolean threadStarted;
    // the screen shown: the login screen, the scene or a full screen such as the guide
    static BaseScreen screen;
    static TranDucHuy_D2DHB2X TranDucHuy_0BwVTVd_2 = new TranDucHuy_D2DHB2X();
    static PopupMenu TranDucHuy_LU22quB = new PopupMenu();
    static InputDialog inputDialog = new InputDialog();
    // the dialog over the screen, null when none
    static BaseScreen dialog;
    static int screenWidth = 240;
    static int screenHeight = 320;
    static int frameCount;
    static Random random = new Random();
    // keys pressed this frame: 0-9 the digits (arrows and fire give 2, 8, 4, 6, 5), 10 '*',
    // 11 '#', 12 the left and 13 the right soft key
    static boolean[] keys = new boolean[14];
    static int pointerX;
    static int pointerY;
    static boolean pointerDown;
    // set on release and kept until a reader clears it
    static boolean released;
    private static boolean pressed;
    // true: the phone's own command area is shown (no full-screen mode)
    static boolean commandAreaShown;
    // frames are painted but not updated while this is set; start-up clears it
    static boolean paused = true;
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
        instance = this;
        // Reads the real size before the first frame; 240x320 holds only until then.
        sizeChanged(0, 0);
        new Thread(Resources.updater).start();
    }

    public void run() {
        while (true) {
            if (!paused) {
                if (TranDucHuy_LU22quB.visible) {
                    TranDucHuy_LU22quB.update();
                } else if (dialog != null) {
                    dialog.update();
                } else if (screen != null) {
                    screen.update();
                }
            }
            // Keys last one frame: they are cleared even on a paused frame, so presses made while
            // paused are lost.
            for (int i = 0; i < keys.length; i++) {
                keys[i] = false;
            }
            // Only pressed is cleared each frame; released stays until a reader clears it.
            pressed = false;
            frameCount++;
            repaint();
            // serviceRepaints returns after paint, so the next update never overlaps a frame being
            // painted.
            serviceRepaints();
            try {
                // The frame length, in milliseconds, comes from the options menu.
                Thread.sleep(OptionsMenu.speed);
            } catch (InterruptedException e) {
            }
        }
    }

    protected void paint(Graphics g) {
        g.setColor(0);
        g.fillRect(0, 0, getWidth(), getHeight());
        // The order is the stacking: screen at the bottom, then the dialog, with the menu on top.
        paintLayer(g, screen);
        paintLayer(g, dialog);
        if (TranDucHuy_LU22quB.visible) {
            paintLayer(g, TranDucHuy_LU22quB);
        }
    }

    private static void paintLayer(Graphics g, BaseScreen layer) {
        if (layer != null) {
            // Undoes any translation an earlier layer left, so every layer paints from the
            // top-left corner.
            g.translate(-g.getTranslateX(), -g.getTranslateY());
            g.setClip(0, 0, screenWidth, screenHeight);
            layer.paint(g);
        }
    }

    public void sizeChanged(int w, int h) {
        // Switching full-screen mode changes the size, so the size is read afterwards.
        setFullScreenMode(!commandAreaShown);
        screenWidth = getWidth();
        screenHeight = getHeight();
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
            // Other keys count only through their game action; unmapped ones mark nothing.
            switch (getGameAction(keyCode)) {
                case UP: key = 2; break;
                case DOWN: key = 8; break;
                case LEFT: key = 4; break;
                case RIGHT: key = 6; break;
                case FIRE: key = 5; break;
                default: return;
            }
        }
        keys[key] = true;
        // '#' is handled here first, so the menu, the dialog and the screen never receive it.
        if (key == 11) {
            // '#' switches the layout (full screen or the phone's own command area)
            new ToggleLayoutAction(inputDialog).execute();
        } else if (TranDucHuy_LU22quB.visible) {
            TranDucHuy_LU22quB.handleKey(key);
        } else if (dialog != null) {
            dialog.handleKey(key);
        } else if (screen != null) {
            screen.handleKey(key);
        }
    }

    protected void keyRepeated(int keyCode) {
        // A held key arrives again as fresh presses.
        keyPressed(keyCode);
    }

    protected void pointerPressed(int x, int y) {
        pointerX = x;
        pointerY = y;
        pointerDown = true;
        pressed = true;
    }

    protected void pointerDragged(int x, int y) {
        pointerX = x;
        pointerY = y;
    }

    protected void pointerReleased(int x, int y) {
        pointerX = x;
        pointerY = y;
        pointerDown = false;
        released = true;
    }

    // a press came this frame
    static boolean wasPressed() {
        return pressed;
    }

    static boolean pointerIn(int x, int y, int w, int h) {
        // The right and bottom edges are excluded: a box 10 wide at x 0 takes 0 to 9.
        return pointerX >= x && pointerX < x + w && pointerY >= y && pointerY < y + h;
    }

    // a number from lo up to, but not including, hi
    static int randomBetween(int lo, int hi) {
        // hi must be above lo, since equal bounds divide by zero; randomBetween(3, 7) gives 3 to
        // 6.
        return lo + Math.abs(random.nextInt()) % (hi - lo);
    }

    // closes the menu and the dialog
    static void closeDialogs() {
        TranDucHuy_LU22quB.visible = false;
        dialog = null;
    }

    // a fresh scene and no keys or pointer held, for a new session
    static void reset() {
        TranDucHuy_0BwVTVd_2 = new TranDucHuy_D2DHB2X();
        for (int i = 0; i < keys.length; i++) {
            keys[i] = false;
        }
        pointerDown = false;
        // released is cleared here because the frame loop never clears it.
        released = false;
    }

    // waits for a reply; the reply's handler closes the wait with closeDialogs
    static void showWait() {
        showWait("Xin chờ", false);
    }

    static void TranDucHuy_VZaAnos(String text) {
        dialog = new MessageDialog(text, null, new MenuItem("OK", new ClearSelectedAction()));
    }

    // a wait message; a closable one has a close command
    static void showWait(String text, boolean closable) {
        // Without a close command the wait stays until a reply's handler closes it.
        dialog = new MessageDialog(text, null, closable ? new MenuItem("Đóng", new ClearSelectedAction()) : null);
    }

    static void showConfirm(String text, Action yes) {
        showConfirm(text, "", yes, new ClearSelectedAction());
    }

    // an amount of money as it is shown
    static String getMoney(long money) {
        // No separators are added, so 1500 shows as "1500".
        return "" + money;
    }

    static void showConfirm(String text, String extra, Action yes, Action no) {
        // The two texts are joined with nothing between them.
        dialog = new MessageDialog(text + extra, new MenuItem("Có", yes), new MenuItem("Không", no));
    }
}
