/*
 * A single-image sprite that hops and settles. The constructor picks a random sideways speed,
 * bounce strength, ground line and start delay. Each update call moves it under gravity, and each
 * landing reverses its fall with a smaller bounce until the sprite stops and marks itself done.
 * paint draws image 60 centred on its point, because anchor 3 combines HCENTER and VCENTER.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class FlyingSprite extends GroundSprite {

    public FlyingSprite(int i, int j) {
        this.groundOffsets = new int[]{-10, 12, 0};
        this.delayChoices = new int[]{0, 1};
        x = i;
        y = j;
        this.vx = TranDucHuy_taY6BEW.randomBetween(-1, 3);
        this.bounce = TranDucHuy_taY6BEW.randomBetween(5, 10);
        // Math.abs of a possibly negative remainder keeps the index between 0 and 2, so the ground
        // line lies 10 pixels above the start y, 12 pixels below it, or at it.
        this.groundY = j + this.groundOffsets[Math.abs(TranDucHuy_taY6BEW.random.nextInt()
                % this.groundOffsets.length)];
        this.delay = this.delayChoices[Geometry.abs(TranDucHuy_taY6BEW.random
                .nextInt() % this.delayChoices.length)];
    }

    public final void paint(Graphics g) {
        Image pixelImage;
        if ((pixelImage = Resources.getImage(60)) != null) {
            g.drawImage(pixelImage, x, y, 3);
        }
    }

    public final void update() {
        // A delay of 0 or 1 makes motion start on the first or second call.
        if (this.delay >= 0) {
            this.delay--;
        }
        if (this.delay < 0) {
            x += this.vx;
            y += this.vy;
            // Gravity adds 2 per tick only while vy is below 10, so the falling speed stops
            // growing at 10 or 11.
            if (this.vy < 10) {
                this.vy += 2;
            }
            if (y >= this.groundY) {
                // With bounce 9, the first landing reverses to -9 and bounce drops to 3; the next
                // landing reverses to -3 and bounce becomes 1, which ends the motion.
                this.vy = -this.bounce;
                this.bounce /= 3;
            }
            if (this.bounce <= 2) {
                this.vx = 0;
                done = true;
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
