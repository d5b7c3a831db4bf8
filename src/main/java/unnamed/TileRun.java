package unnamed;

/** A run of count equal tiles. */
final class TileRun {
    /**
     * count 3 with tileId t stands for three cells of t.
     */
    int count;
    short tileId;
}
