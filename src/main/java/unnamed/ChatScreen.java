package unnamed;

import java.util.Vector;

/**
 * The message panel. Mode 2 lists the messages received (Message rows: "Xem" shows one, "Trả lời"
 * answers its sender, "Xóa hết" empties the list); mode 5 lists the contacts (ChatTarget rows:
 * "Chat" opens a chat); in any other mode choosing a row writes a message to it.
 */
final class ChatScreen extends ListScreen {
    private static ChatScreen inbox;
    private static ChatScreen contacts;
    /**
     * Static, so the inbox and the contacts share one selection index.
     */
    static int messageIndex;
    Vector messages;
    int mode;

    ChatScreen(int mode, Vector rows) {
        super(mode == 5 ? "Chat riêng" : "Tin nhắn", rows);
        this.mode = mode;
        // The same Vector given to the list, not a copy.
        messages = rows;
    }

    static ChatScreen inbox() {
        return inbox == null ? (inbox = new ChatScreen(2, new Vector())) : inbox;
    }

    static ChatScreen contacts() {
        return contacts == null ? (contacts = new ChatScreen(5, new Vector())) : contacts;
    }

    int selected() {
        return messageIndex;
    }

    void select(int i) {
        messageIndex = i;
    }

    String label(Object row) {
        if (row instanceof Message) {
            // Rows are either Message or ChatTarget; any other type fails the cast.
            return ((Message) row).name + ": " + ((Message) row).text;
        }
        return ((ChatTarget) row).name;
    }

    void menu(Vector entries, Object row) {
        if (mode == 2) {
            entries.addElement(new MenuItem("Xem", new ChatAction(this)));
            // Answering wraps the same list in a mode 0 screen, where choosing a row writes a
            // message to it.
            entries.addElement(new MenuItem("Trả lời", new ChatAction(new ChatScreen(0, messages))));
            entries.addElement(new MenuItem("Xóa hết", new RefreshListTask(this)));
        } else {
            entries.addElement(new MenuItem("Chat", new ChatAction(this)));
        }
    }
}
