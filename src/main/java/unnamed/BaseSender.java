package unnamed;

/**
 * Supertype of PacketSender; it adds nothing of its own.
 */
abstract class BaseSender {
}
