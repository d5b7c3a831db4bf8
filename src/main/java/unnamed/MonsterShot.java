package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A monster's shot: flies in eight ticks from the monster to its victim and there shows the
 * victim's damage.
 */
final class MonsterShot extends MapEffect {
    private final int tx;
    private final int ty;
    private final int damage;
    private int ticks;

    MonsterShot(int tx, int ty, int fromX, int fromY, int damage) {
        this.tx = tx;
        // Aimed 15 pixels above the victim's feet and launched 30 pixels above the monster's.
        this.ty = ty - 15;
        this.x = fromX;
        this.y = fromY - 30;
        this.damage = damage;
    }

    public void update() {
        // Each tick covers 1/(8 - ticks) of the remaining distance, so the eighth tick divides by
        // 1 and lands exactly on the target.
        x += (tx - x) / (8 - ticks);
        y += (ty - y) / (8 - ticks);
        if (++ticks == 8) {
            TranDucHuy_D2DHB2X.texts(damage, 0, tx, ty, 1);
            done = true;
        }
    }

    public void paint(Graphics g) {
        g.setColor(0x60C0FF);
        g.fillRect(x - 3, y - 3, 6, 6);
    }
}
