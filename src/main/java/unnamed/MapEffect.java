package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * An effect on the map, updated and painted each frame from the list that holds it and dropped
 * once done is set (some effects take themselves out of their list instead).
 */
public abstract class MapEffect {
    /**
     * These are free for each effect; LuckyWheel leaves them unused and draws at its owner.
     */
    int x;
    int y;
    int kind;
    int state;
    boolean done;

    public abstract void update();

    public abstract void paint(Graphics g);
}
