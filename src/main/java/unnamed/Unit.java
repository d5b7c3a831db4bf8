/*
 * Map effect that eases toward a target point and sets done on timeout or arrival. jumpTo and
 * startMove set the target and phase, and update runs each tick. setLevel and jumpTo restart the
 * timer that update checks; startMove does not.
 */
package unnamed;

public abstract class Unit extends MapEffect {
    public short level;
    /**
     * Phase 0 is idle, 1 is moving after jumpTo, and 2 is moving after startMove; only phase 2
     * sets done on arrival.
     */
    private int phase;
    private short targetX;
    private short targetY;
    /**
     * Gains a speed that falls by one per tick from MAX_SPEED to -MAX_SPEED: 6, 11, 15, 18, 20,
     * 21, 21, 20, 18, 15, 11, 6, 0.
     */
    short step;
    private short speed;
    private static short MAX_SPEED = 6;
    private long lastMoveTime;

    public final void setLevel(final short level) {
        this.level = level;
        this.lastMoveTime = System.currentTimeMillis();
    }

    public final void startMove(final short targetX, final short targetY) {
        this.targetX = targetX;
        this.targetY = targetY;
        this.phase = 2;
        this.step = 0;
        this.speed = Unit.MAX_SPEED;
    }

    public final void jumpTo(final short posX, final short posY, final short targetX, final short targetY) {
        super.x = posX;
        super.y = posY;
        this.targetX = targetX;
        this.targetY = targetY;
        this.phase = 1;
        this.step = 0;
        this.speed = Unit.MAX_SPEED;
        this.lastMoveTime = System.currentTimeMillis();
    }

    public final void place(final short posX, final short posY) {
        super.x = posX;
        // nextInt() may be negative, so the remainder lies in -7 to 7 and y ends between posY-11
        // and posY+3.
        super.y = (short)(posY - 4 + TranDucHuy_taY6BEW.random.nextInt() % 8);
    }

    public final void update() {
        final long currentTimeMillis = System.currentTimeMillis();
        // States 3 and 6 expire 25 s after lastMoveTime. State 4 expires after 60 s at level 10 or
        // more, and after 15 s below that.
        if (this.state != 3 && this.state != 6) {
            if (this.state == 4) {
                int n;
                if (this.level >= 10) {
                    n = 60000;
                }
                else {
                    n = 15000;
                }
                if (currentTimeMillis - this.lastMoveTime > n) {
                    this.done = true;
                }
            }
        }
        else if (currentTimeMillis - this.lastMoveTime > 25000L) {
            this.done = true;
        }
        if (this.phase == 1 || this.phase == 2) {
            // ease a quarter of the remaining distance per tick
            super.x += (short)(this.targetX - super.x >> 2);
            super.y += (short)(this.targetY - super.y >> 2);
            if (this.speed >= -Unit.MAX_SPEED) {
                this.step += this.speed;
                --this.speed;
            }
            // Arrival needs either axis within 4 pixels and step at most 1. Because step first
            // returns to 0 on the thirteenth tick, arrival waits at least that long.
            if ((Geometry.abs(super.x - this.targetX) < 4 || Geometry.abs(super.y - this.targetY) < 4) && this.step <= 1) {
                super.x = this.targetX;
                super.y = this.targetY;
                this.step = 0;
                this.speed = 0;
                // A jumpTo arrival only snaps to the target and stops, without ending the effect.
                if (this.phase == 2) {
                    this.done = true;
                }
                this.phase = 0;
            }
        }
    }

    public final boolean isAlive() {
        return true;
    }

    public boolean isReady() {
        return true;
    }
}
