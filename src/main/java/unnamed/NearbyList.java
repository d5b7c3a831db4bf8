package unnamed;

import java.util.Vector;

/**
 * The players and mounts near the player. Choosing a player focuses it (the scene's
 * focus) and opens its menu; choosing a mount offers to ride it. The menus come from
 * PlayerRowMenu; their "Quay lại" returns to the screen this list was opened from.
 */
final class NearbyList extends ListScreen {
    private static NearbyList instance;
    private BaseScreen back;

    private NearbyList() {
        super("Người chơi", new Vector());
    }

    static NearbyList get() {
        return instance == null ? (instance = new NearbyList()) : instance;
    }

    static BaseScreen getBack(NearbyList list) {
        return list.back;
    }

    public void execute() {
        // Reopening the list from itself keeps the earlier screen, so "Quay lại" still leaves the
        // list.
        if (TranDucHuy_taY6BEW.screen != this) {
            back = TranDucHuy_taY6BEW.screen;
        }
        super.execute();
    }

    String label(Object row) {
        if (row instanceof MapCharacter) {
            return ((MapCharacter) row).name;
        }
        // Any row that is not a MapCharacter must be a Mount, or the cast throws.
        return ((Mount) row).name;
    }

    void menu(Vector entries, Object row) {
        new PlayerRowMenu(this).addEntries(entries, row);
    }
}
