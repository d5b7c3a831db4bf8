package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A sprite lying on the map (a drop, a gate): the scene updates and paints it and drops it once
 * done is set.
 */
public abstract class GroundSprite {
    int x;
    int y;
    boolean done;
    /**
     * A 16-bit id, read alongside x and y.
     */
    short id;

    public abstract void update();

    public abstract void paint(Graphics g);
}
