package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Something that walks the map by itself (a Hero): its position, state (0 idle, 1 waiting,
 * 2 walking, 3 acting), facing and the stats the server gives it.
 */
public abstract class Actor {
    byte kind;
    int speed;
    int health;
    int range;
    int ready;
    int radius;
    int ammo;
    short direction;
    boolean hidden;
    int x;
    int y;
    /**
     * Holds 0 to 3, with the meanings given in the class comment.
     */
    byte state;
    byte frameIndex;
    int offsetX;
    int offsetY;

    /**
     * Coordinates arrive as shorts here, while x and y are kept as ints.
     */
    public abstract void moveTo(short x, short y);

    public abstract void setTarget(short x, short y);

    public abstract void paint(Graphics g);

    public abstract void update();

    // an event the server sent for it
    public abstract void handle(TranDucHuy_taY6BEW canvas, Packet event, byte a, byte b);
}
