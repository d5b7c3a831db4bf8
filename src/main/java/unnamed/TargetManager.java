package unnamed;

/** Keeps the last target the player was sent to. */
final class TargetManager {
    private static TargetManager instance;
    int x;
    int y;
    int id;

    static TargetManager getInstance() {
        // One shared instance, made on first use.
        return instance == null ? (instance = new TargetManager()) : instance;
    }

    /**
     * Overwrites the previous target; only the last one is kept.
     */
    void record(int x, int y, int id) {
        this.x = x;
        this.y = y;
        this.id = id;
    }
}
