package unnamed;

/**
 * A destination of the coachman: a map and its name. busy is set while the coachman is asked and
 * waiting while his destinations are awaited; leaving clears both.
 */
final class GameMap {
    /**
     * Static: one pair of flags for the coachman, not one per map.
     */
    static boolean busy;
    static boolean waiting;
    final short levelId;
    final String name;

    GameMap(short levelId, String name) {
        this.levelId = levelId;
        this.name = name;
    }
}
