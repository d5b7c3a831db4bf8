/*
 * A map effect that homes in on a player character: each update steps it 10 units toward the
 * player's position. Within 20 units it places a lower mark just above the player and removes
 * itself from Effects.upperEffects. Paint cycles through three 14-wide frames.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class HomingOrb extends MapEffect {
    private MapCharacter player;

    private int angle;

    private int frame;

    public HomingOrb(MapCharacter player, int x, int y) {
        this.player = player;
        this.x = x;
        this.y = y;
    }

    public final void update() {
        // The y difference is negated, so the angle is measured with y pointing up, and the sine
        // term below is negated back for screen coordinates.
        angle = Geometry.angle(this.player.posX - x, -(this.player.posY - y));

        // The >> 10 divides by 1024, so the trig values are fixed-point; a cosine of 1024 gives a
        // step of 10.
        int vx = (10 * Geometry.cos(Geometry.normalizeAngle(angle))) >> 10;
        int vy = (-(10 * Geometry.sin(Geometry.normalizeAngle(angle)))) >> 10;

        x += vx;
        y += vy;

        if (Geometry.distance(x, y, player.posX, player.posY) <= 20) {
            Effects.addLowerMark(this.player.posX, this.player.posY - 10,
                    30);
            Effects.upperEffects.removeElement(this);

        }
    }

    public final void paint(Graphics g) {
        // frame % 3 * 14 cycles this argument through 0, 14 and 28, advancing once per paint call.
        Resources.draw(g, 19, frame % 3 * 14, 25, 14, x, y,
                3);

        frame ++;
    }
}
