package unnamed;

/**
 * A request of the request list: what SendRequestAction sends for it, and its text.
 */
final class Request {
    /**
     * Sent by SendRequestAction; text is only what the list shows.
     */
    short payload;
    String text;
}
