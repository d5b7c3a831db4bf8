package unnamed;

/** A line of a Board: the cell it starts at. */
final class Slot {
    /**
     * Nothing here bounds col against the board.
     */
    int col;
}
