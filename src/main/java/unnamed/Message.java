package unnamed;

/**
 * A message received: who sent it and its text.
 */
final class Message {
    /**
     * Sender id; MessageListener sends the reply to it.
     */
    short from;
    String name;
    String text;
}
