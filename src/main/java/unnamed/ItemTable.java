package unnamed;

import java.util.Hashtable;

/** The item entries known by id. */
final class ItemTable {
    static Hashtable items = new Hashtable();

    static ItemInfo find(int id) {
        return (ItemInfo) items.get(new Integer(id));
    }
}
