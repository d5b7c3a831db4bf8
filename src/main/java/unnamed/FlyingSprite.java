package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Sprite that waits, then falls with gravity and bounces until it settles.
 */
public final class FlyingSprite extends GroundSprite {

    public FlyingSprite(int i, int j) {
        this.groundOffsets = new int[]{-10, 12, 0};
        this.delayChoices = new int[]{0, 1};
        TranDucHuy_xZVEBkI = i;
        TranDucHuy_JyPZO7S = j;
        this.vx = TranDucHuy_taY6BEW.TranDucHuy_VZaAnos(-1, 3);
        this.bounce = TranDucHuy_taY6BEW.TranDucHuy_VZaAnos(5, 10);
        // Ground is 10 above, 12 below or at the start y; abs keeps the index non-negative, since
        // nextInt() % 3 can be negative.
        this.groundY = j + this.groundOffsets[Math.abs(TranDucHuy_taY6BEW.TranDucHuy_g360uOq.nextInt()
                % this.groundOffsets.length)];
        this.delay = this.delayChoices[Geometry.TranDucHuy_POosj66(TranDucHuy_taY6BEW.TranDucHuy_g360uOq
                .nextInt() % this.delayChoices.length)];
    }

    public final void TranDucHuy_VZaAnos(Graphics g) {
        Image pixelImage;
        if ((pixelImage = Resources.TranDucHuy_POosj66(60)) != null) {
            g.drawImage(pixelImage, TranDucHuy_xZVEBkI, TranDucHuy_JyPZO7S, 3);
        }
    }

    public final void TranDucHuy_VZaAnos() {
        if (this.delay >= 0) {
            this.delay--;
        }
        // Checked again after the decrement, so a delay of 0 starts moving in the same tick.
        if (this.delay < 0) {
            TranDucHuy_xZVEBkI += this.vx;
            TranDucHuy_JyPZO7S += this.vy;
            // Gravity adds 2 per tick until the fall speed reaches 10 or 11.
            if (this.vy < 10) {
                this.vy += 2;
            }
            if (TranDucHuy_JyPZO7S >= this.groundY) {
                this.vy = -this.bounce;
                // Each bounce keeps a third of the speed, e.g. 9, then 3, then 1; at 2 or less the
                // sprite stops and is flagged done.
                this.bounce /= 3;
            }
            if (this.bounce <= 2) {
                this.vx = 0;
                TranDucHuy_IbYv01e = true;
            }
        }
    }

    private int vx;
    private int vy;
    private int bounce;
    private int groundY;
    private int delay;
    private int[] groundOffsets;
    private int[] delayChoices;
}
