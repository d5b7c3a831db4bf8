package unnamed;

import java.util.Hashtable;

/**
 * The item entries known by id; and the item templates as a table by template id (built from the
 * templates message), each with its name and icon (drawn from id 5500 on).
 */
final class ItemTable {
    static Hashtable items = new Hashtable();
    static ItemTable[] entries = new ItemTable[0];
    String name;
    int iconId;

    static ItemInfo find(int id) {
        // Hashtable keys are objects, so the id is boxed; stored keys must be Integer too for
        // lookups to match.
        return (ItemInfo) items.get(new Integer(id));
    }
}
