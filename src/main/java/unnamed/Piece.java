package unnamed;

/** A stone on a Board: its cell and value. */
final class Piece {
    /**
     * row is the stone's cell on its Board.
     */
    int row;
    int value;
}
