package unnamed;

/** An entry of a Selector (SendItemCommand's "Entry"): the value sent when it is chosen. */
final class Reward {
    /**
     * Held as a short; the entry carries no text of its own here.
     */
    short value;
}
