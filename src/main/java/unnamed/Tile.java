package unnamed;

/** One map cell. */
final class Tile {
    /**
     * Id 0 is ground; any other id blocks walking in TileMap.isBlocked.
     */
    short id;
}
