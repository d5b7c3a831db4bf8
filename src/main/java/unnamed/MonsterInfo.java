package unnamed;

/**
 * What the server says of a monster on the map: id, sprite slot, position, hit points.
 */
final class MonsterInfo {
    short id;
    /**
     * Index into Resources.spriteSlots; Monster.init requests that slot's sheet.
     */
    int slot;
    int x;
    int y;
    int hp;
}
