package unnamed;

import java.util.Vector;

/**
 * The guild panel: its members (characters: "Mời khỏi bang" asks, then removes one) and its other
 * entries (GuildEntry, with an id: "Xóa" removes one at once).
 */
final class GuildPanel extends ListScreen {
    private static GuildPanel instance;
    Vector TranDucHuy_xZVEBkI;
    static int TranDucHuy_PxbqVFr;

    private GuildPanel() {
        super("Bang hội", new Vector());
        TranDucHuy_xZVEBkI = items;
    }

    static GuildPanel get() {
        return instance == null ? (instance = new GuildPanel()) : instance;
    }

    int selected() {
        return TranDucHuy_PxbqVFr;
    }

    void select(int i) {
        TranDucHuy_PxbqVFr = i;
    }

    String label(Object row) {
        if (row instanceof MapCharacter) {
            return ((MapCharacter) row).name;
        }
        return "#" + ((GuildEntry) row).TranDucHuy_bMbeJQO + " " + ((GuildEntry) row).name;
    }

    void menu(Vector entries, Object row) {
        if (row instanceof MapCharacter) {
            entries.addElement(new MenuItem("Mời khỏi bang", new KickAskAction(this)));
        } else {
            entries.addElement(new MenuItem("Xóa", new RemoveSelectedAction(this)));
        }
    }
}
