package unnamed;

import java.util.Vector;

/** A list the server offers to choose one entry of; SendItemCommand sends the chosen one. */
final class Selector {
    /**
     * Static, so every Selector shares one selected index.
     */
    static int selectedIndex;
    final Vector items = new Vector();
}
