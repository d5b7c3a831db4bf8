package unnamed;

import java.util.Vector;

/**
 * Skills the server sent for the player while it was busy, each an Action that starts it.
 */
final class Events {
    /**
     * Holds Action objects; it is empty when no skill is waiting.
     */
    static Vector pending = new Vector();
}
