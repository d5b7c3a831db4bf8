package unnamed;

/**
 * Something on the map with an id, that the player can focus.
 */
public class FocusObject extends MapObject {
    short id;
    // its title line, shown over it on request
    String title = "";
}
