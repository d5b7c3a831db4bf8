package unnamed;

import java.util.Vector;

/**
 * The guild panel: its members (characters: "Mời khỏi bang" asks, then removes one) and its other
 * entries (GuildEntry, with an id: "Xóa" removes one at once).
 */
final class GuildPanel extends ListScreen {
    private static GuildPanel instance;
    Vector rows;
    static int selectedIndex;

    private GuildPanel() {
        super("Bang hội", new Vector());
        rows = items;
    }

    static GuildPanel get() {
        return instance == null ? (instance = new GuildPanel()) : instance;
    }

    int selected() {
        return selectedIndex;
    }

    void select(int i) {
        selectedIndex = i;
    }

    String label(Object row) {
        // Rows hold MapCharacter or GuildEntry; any other object fails the GuildEntry cast.
        if (row instanceof MapCharacter) {
            return ((MapCharacter) row).name;
        }
        return "#" + ((GuildEntry) row).id + " " + ((GuildEntry) row).name;
    }

    void menu(Vector entries, Object row) {
        if (row instanceof MapCharacter) {
            // Removing a member asks first; other entries are removed at once.
            entries.addElement(new MenuItem("Mời khỏi bang", new KickAskAction(this)));
        } else {
            entries.addElement(new MenuItem("Xóa", new RemoveSelectedAction(this)));
        }
    }
}
