package unnamed;

import java.util.Vector;

/**
 * The friend list: the friends (characters with their names) and, beside them, their ids. "Xóa
 * bạn" asks before removing the selected friend.
 */
final class FriendList extends ListScreen {
    private static FriendList instance;
    /**
     * Static, so FriendScreen reads the selection without an instance.
     */
    static int selectedIndex;
    static int scrollY;
    Vector friends;
    Vector ids = new Vector();
    private int synced;

    private FriendList() {
        super("Bạn bè", new Vector());
        friends = items;
    }

    static FriendList get() {
        // Created on first use and then reused: one list for the program.
        return instance == null ? (instance = new FriendList()) : instance;
    }

    int selected() {
        return selectedIndex;
    }

    void select(int i) {
        selectedIndex = i;
    }

    String label(Object row) {
        return ((MapCharacter) row).name;
    }

    void menu(Vector entries, Object row) {
        entries.addElement(new MenuItem("Xóa bạn", new FriendScreen(this)));
    }

    // the scroll offset is the shared scrollY: a value set from outside moves the list there
    public void update() {
        // Only a scrollY changed from outside since the last frame is pushed in; otherwise the
        // adapter's own scrolling stands.
        if (scrollY != synced) {
            adapter(this).targetOffset = scrollY;
        }
        super.update();
        // Both take the result, so the next frame sees no outside change.
        synced = scrollY = adapter(this).targetOffset;
    }

    static void rebuild(FriendList list) {
        updateTitle(list);
        updateScroll(list);
    }

    static int rowHeight(FriendList list) {
        return ROW;
    }

    static int viewHeight(FriendList list) {
        return list.viewHeight();
    }
}
