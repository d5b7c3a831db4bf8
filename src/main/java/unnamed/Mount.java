package unnamed;

/**
 * A mount: its type (one of type 0 needs a player riding nothing), id and name.
 */
final class Mount {
    byte type;
    short id;
    /**
     * Shown as the row's label in NearbyList.
     */
    String name;
}
