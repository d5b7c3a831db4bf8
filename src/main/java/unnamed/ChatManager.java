package unnamed;

/**
 * Opens private chats: a chat line typed in the input dialog goes to the player with the id.
 */
final class ChatManager {
    private static ChatManager instance;

    static ChatManager get() {
        return instance == null ? (instance = new ChatManager()) : instance;
    }

    void openChat(int id) {
        // The id is bound into the send action here, so chatting with another player takes a new
        // call.
        TranDucHuy_taY6BEW.inputDialog.prepare("Chat", new SendChatAction(TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2, id, (byte) 0), 0, 100, false);
        TranDucHuy_taY6BEW.dialog = TranDucHuy_taY6BEW.inputDialog;
    }
}
