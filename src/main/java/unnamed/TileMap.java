package unnamed;

/**
 * The map the player walks on, in 16-pixel cells, row by row.
 */
final class TileMap {
    // no walking while set
    static boolean locked;
    // cells per row
    static int width;
    static Tile[] tiles = new Tile[0];

    // a cell with a tile that is not ground (id 0) blocks the way
    static boolean isBlocked(int x, int y) {
        // Pixels to a cell index: x 40 and y 20 with width 10 give row 1, column 2, index 12.
        int i = y / 16 * width + x / 16;
        // An index outside tiles, or a missing tile, does not block.
        return i >= 0 && i < tiles.length && tiles[i] != null && tiles[i].id != 0;
    }
}
