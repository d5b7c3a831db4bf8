package unnamed;

/**
 * OK of "Nội dung tin nhắn": sends the text typed as a message (type 1) to the sender of the
 * message the row holds.
 */
final class MessageListener implements Action {
    private final Object entry;

    MessageListener(Object entry) {
        this.entry = entry;
    }

    public void execute() {
        // The entry must be a Message, or the cast throws.
        new SendChatAction(TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2, ((Message) entry).from, (byte) 1).execute();
    }
}
