package unnamed;

/**
 * Something on the map with an id, that the player can focus.
 */
public class FocusObject extends MapObject {
    short TranDucHuy_CeaDRC4;
    // its title line, shown over it on request
    String TranDucHuy_T7pP0RV = "";
}
