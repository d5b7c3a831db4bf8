package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A hit on its way: a dot that flies from where it starts to the target's head and there shows
 * its texts, the damage ("-n", or none) and the status label (or none).
 */
public class FlyingHit extends MapEffect {
    String[] texts = new String[2];
    private final MapObject target;
    private int ticks;

    // type 0: a character's hit; other types a monster's or an effect's
    FlyingHit(int x, int y, MapObject target, int type) {
        this.x = x;
        this.y = y;
        this.target = target;
        this.kind = type;
    }

    public void update() {
        int tx = target.posX;
        // It aims 15 pixels above the target's position, at its head.
        int ty = target.posY - 15;
        // It closes a third of the gap each tick; e.g. a gap of 30 becomes 20, then 14. Integer
        // division leaves gaps under 3 unclosed.
        x += (tx - x) / 3;
        y += (ty - y) / 3;
        // On the eighth tick the texts appear at the target's head, wherever the dot has got to.
        if (++ticks == 8) {
            TranDucHuy_D2DHB2X scene = TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2;
            if (texts[0] != null) {
                scene.addFloatingText(texts[0], 0, tx, ty, kind == 0 ? -1 : 1, -2);
            }
            if (texts[1] != null) {
                scene.addFloatingText(texts[1], 0, tx, ty - 12, 2, -2);
            }
            done = true;
        }
    }

    public void paint(Graphics g) {
        g.setColor(kind == 0 ? 0xFF6060 : 0xFFB040);
        g.fillArc(x - 3, y - 3, 6, 6, 0, 360);
    }
}
