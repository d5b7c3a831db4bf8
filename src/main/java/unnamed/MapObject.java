package unnamed;

/**
 * Something on the map that can be hit: its position, the damage waiting to be shown on it and how
 * it was last hit. Monsters override the two reactions.
 */
public class MapObject {
    int TranDucHuy_JR10DGU;
    int TranDucHuy_Zqf5WDx;
    // how high it floats over its feet; hit marks and texts are placed from it
    int height;
    // damage to show on it at the next hit
    int TranDucHuy_1tfycuG;
    // 1 for a monster
    byte TranDucHuy_gCcGYT3;
    // 2 once hit
    byte TranDucHuy_LU22quB;

    // the waiting damage has been shown
    void reset() {
        TranDucHuy_1tfycuG = 0;
    }

    // reactions to a plain hit and to a heavy hit
    void TranDucHuy_JyPZO7S() {
    }

    void TranDucHuy_IbYv01e() {
    }
}
