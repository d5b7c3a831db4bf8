package unnamed;

/**
 * An offer the server asks the player to take: its index and group, whether it still waits, and a
 * count.
 */
final class Offer {
    /**
     * The offer's index, read together with its group.
     */
    int id;
    int group;
    boolean pending;
    int count;
}
