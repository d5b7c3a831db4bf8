package unnamed;

/**
 * "Xóa bạn" of the friend list: asks whether to remove the selected friend; yes runs
 * DeleteFriendTask.
 */
final class FriendScreen implements Action {
    FriendList panel;

    FriendScreen(FriendList panel) {
        this.panel = panel;
    }

    public void execute() {
        // Reads the friend at the shared selection when pressed; an index past the list throws.
        TranDucHuy_taY6BEW.showConfirm("Xóa " + ((MapCharacter) panel.friends.elementAt(FriendList.selectedIndex)).name + " khỏi danh sách bạn?", new DeleteFriendTask(this));
    }
}
