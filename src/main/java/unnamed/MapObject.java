package unnamed;

/**
 * Something on the map that can be hit: its position, the damage waiting to be shown on it and how
 * it was last hit. Monsters override the two reactions.
 */
public class MapObject {
    /**
     * Map position. Monster.afterUpdate subtracts the camera from it to decide whether the monster
     * is off screen.
     */
    int posX;
    int posY;
    // how high it floats over its feet; hit marks and texts are placed from it
    int height;
    // damage to show on it at the next hit
    int pendingDamage;
    // 1 for a monster
    byte objectType;
    // 2 once hit
    byte hitFlash;

    // the waiting damage has been shown
    void reset() {
        pendingDamage = 0;
    }

    // reactions to a plain hit and to a heavy hit
    void onHit() {
    }

    void reactToDodge() {
    }
}
