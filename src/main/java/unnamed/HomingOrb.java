package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Chases the player each update and removes itself from the effect list on contact, leaving a
 * burst effect.
 */
public final class HomingOrb extends MapEffect {
    private MapCharacter player;

    private int angle;

    private int frame;

    public HomingOrb(MapCharacter player, int x, int y) {
        this.player = player;
        this.x = x;
        this.y = y;
    }

    public final void TranDucHuy_VZaAnos() {
        // The y difference is negated here and again for vy, since screen y grows downward.
        angle = Geometry.angle(this.player.TranDucHuy_JR10DGU - x, -(this.player.TranDucHuy_Zqf5WDx - y));

        // Speed is 10 units per update; the shift divides by 1024.
        int vx = (10 * Geometry.TranDucHuy_bMbeJQO(Geometry.TranDucHuy_sY4KZKh(angle))) >> 10;
        int vy = (-(10 * Geometry.TranDucHuy_VZaAnos(Geometry.TranDucHuy_sY4KZKh(angle)))) >> 10;

        x += vx;
        y += vy;

        if (Geometry.TranDucHuy_VZaAnos(x, y, player.TranDucHuy_JR10DGU, player.TranDucHuy_Zqf5WDx) <= 20) {
            Effects.TranDucHuy_VZaAnos(this.player.TranDucHuy_JR10DGU, this.player.TranDucHuy_Zqf5WDx - 10,
                    30);
            Effects.TranDucHuy_bMbeJQO.removeElement(this);

        }
    }

    public final void TranDucHuy_VZaAnos(Graphics g) {
        Resources.draw(g, 19, frame % 3 * 14, 25, 14, x, y,
                3);

        frame ++;
    }
}
