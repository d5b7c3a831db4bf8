package unnamed;

/**
 * Something on the map with an id, that the player can focus.
 */
public class TranDucHuy_fVuSQsB extends TranDucHuy_2101WFr {
    short TranDucHuy_CeaDRC4;
    // its title line, shown over it on request
    String TranDucHuy_T7pP0RV = "";
}
