package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * The scene's two effect lists (lowerEffects is painted first, upperEffects over it;
 * both hold MapEffect) and the marks spawned into them by effect id.
 */
public final class Effects {
    static Vector lowerEffects = new Vector();
    static Vector upperEffects = new Vector();

    // a burst (a hit spark, ...) into the first list
    static void addLowerMark(int x, int y, int id) {
        lowerEffects.addElement(new Mark(x, y, id));
    }

    // dust and marks into the second list
    static void addUpperMark(int x, int y, int id) {
        upperEffects.addElement(new Mark(x, y, id));
    }

    // effect art is missing: an empty 16 x 16 box for eight ticks, its colour from the id
    private static final class Mark extends MapEffect {
        private int ticks;

        Mark(int x, int y, int id) {
            this.x = x;
            this.y = y;
            this.kind = id;
        }

        public void update() {
            // done turns true on the eighth update and stays true.
            done = ++ticks >= 8;
        }

        public void paint(Graphics g) {
            // * and & bind before |, so the id picks a colour and 0x808080 keeps every channel at
            // 128 or more; e.g. id 1 gives 0x9FBAD7.
            g.setColor(0x808080 | kind * 0x1F3A57 & 0xFFFFFF);
            // The box is centred on x, y.
            g.drawRect(x - 8, y - 8, 16, 16);
        }
    }
}
