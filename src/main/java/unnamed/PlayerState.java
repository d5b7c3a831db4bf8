package unnamed;

/** The player's map and chosen slot (-1 for none). */
final class PlayerState {
    private static PlayerState instance;
    /**
     * Static and shared; slot lives on the single instance.
     */
    static byte mapId;
    byte slot = -1;

    static PlayerState getInstance() {
        return instance == null ? (instance = new PlayerState()) : instance;
    }
}
