package unnamed;

/**
 * What the server says of a monster on the map: id, sprite slot, position, hit points.
 */
final class TranDucHuy_OudMiU5 {
    short id;
    int slot;
    int x;
    int y;
    int hp;
}
