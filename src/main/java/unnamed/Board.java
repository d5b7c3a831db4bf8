package unnamed;

import java.util.Vector;

/**
 * "Thêm dòng": an item's lines (Slot: where each line of six cells starts) and the stones put on
 * them (Piece), as the server sends them.
 */
final class Board {
    /**
     * The item these lines belong to; CompleteCallback sends it back with the lines.
     */
    short id;
    Vector slots = new Vector();
    Vector pieces = new Vector();
}
