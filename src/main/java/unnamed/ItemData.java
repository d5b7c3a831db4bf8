package unnamed;

/** An item's action the server lists for the bag's menu: its operation code and icon. */
final class ItemData {
    /**
     * The code is kept as one byte and the icon id as a short; nothing here checks their range.
     */
    byte code;
    short icon;
}
