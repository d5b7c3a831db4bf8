package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Chases the player each update and removes itself from the effect list on contact, leaving a
 * burst effect.
 */
public final class HomingOrb extends Entity {
    private Player player;

    private int angle;

    private int frame;

    public HomingOrb(Player player, int x, int y) {
        this.player = player;
        this.x = x;
        this.y = y;
    }

    public final void update() {
        // The y difference is negated here and again for vy, since screen y grows downward.
        angle = MathUtil.angle(this.player.x - x, -(this.player.y - y));

        // Speed is 10 units per update; the shift divides by 1024.
        int vx = (10 * MathUtil.cos(MathUtil.normalize(angle))) >> 10;
        int vy = (-(10 * MathUtil.sin(MathUtil.normalize(angle)))) >> 10;

        x += vx;
        y += vy;

        if (MathUtil.distance(x, y, player.x, player.y) <= 20) {
            EffectManager.spawn(this.player.x, this.player.y - 10,
                    30);
            EffectManager.effects.removeElement(this);

        }
    }

    public final void paint(Graphics g) {
        GameUtil.drawRegion(g, 19, frame % 3 * 14, 25, 14, x, y,
                3);

        frame ++;
    }
}
