package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Chases the player each update and removes itself from the effect list on contact, leaving a
 * burst effect.
 */
public final class HomingOrb extends TranDucHuy_etvNrHH {
    private TranDucHuy_fVguw13 player;

    private int angle;

    private int frame;

    public HomingOrb(TranDucHuy_fVguw13 player, int x, int y) {
        this.player = player;
        this.x = x;
        this.y = y;
    }

    public final void TranDucHuy_VZaAnos() {
        // The y difference is negated here and again for vy, since screen y grows downward.
        angle = TranDucHuy_6UDiWnH.angle(this.player.TranDucHuy_JR10DGU - x, -(this.player.TranDucHuy_Zqf5WDx - y));

        // Speed is 10 units per update; the shift divides by 1024.
        int vx = (10 * TranDucHuy_6UDiWnH.TranDucHuy_bMbeJQO(TranDucHuy_6UDiWnH.TranDucHuy_sY4KZKh(angle))) >> 10;
        int vy = (-(10 * TranDucHuy_6UDiWnH.TranDucHuy_VZaAnos(TranDucHuy_6UDiWnH.TranDucHuy_sY4KZKh(angle)))) >> 10;

        x += vx;
        y += vy;

        if (TranDucHuy_6UDiWnH.TranDucHuy_VZaAnos(x, y, player.TranDucHuy_JR10DGU, player.TranDucHuy_Zqf5WDx) <= 20) {
            TranDucHuy_2GjS6Pc.TranDucHuy_VZaAnos(this.player.TranDucHuy_JR10DGU, this.player.TranDucHuy_Zqf5WDx - 10,
                    30);
            TranDucHuy_2GjS6Pc.TranDucHuy_bMbeJQO.removeElement(this);

        }
    }

    public final void TranDucHuy_VZaAnos(Graphics g) {
        TranDucHuy_WqdDWZ0.draw(g, 19, frame % 3 * 14, 25, 14, x, y,
                3);

        frame ++;
    }
}
