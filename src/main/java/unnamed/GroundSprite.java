package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A sprite lying on the map (a drop, a gate): the scene updates and paints it and drops it once
 * TranDucHuy_IbYv01e is set.
 */
public abstract class GroundSprite {
    int TranDucHuy_xZVEBkI;
    int TranDucHuy_JyPZO7S;
    boolean TranDucHuy_IbYv01e;
    short TranDucHuy_PxbqVFr;

    public abstract void TranDucHuy_VZaAnos();

    public abstract void TranDucHuy_VZaAnos(Graphics g);
}
