package unnamed;

/**
 * Something on the map that can be hit: its position.
 */
public class TranDucHuy_2101WFr {
    int TranDucHuy_JR10DGU;
    int TranDucHuy_Zqf5WDx;
}
