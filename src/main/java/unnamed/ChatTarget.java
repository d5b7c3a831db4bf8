package unnamed;

/**
 * A contact one can chat with.
 */
final class ChatTarget {
    /**
     * The player to chat with; name is what the list shows.
     */
    int id;
    String name;
}
