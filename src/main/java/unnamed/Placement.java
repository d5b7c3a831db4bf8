package unnamed;

/** An item put somewhere: at a cell (x, y) or a slot position. */
class Placement {
    byte type;
    short itemId;
    /**
     * x and y hold a cell; position holds a slot position.
     */
    short x;
    short y;
    short position;
}
