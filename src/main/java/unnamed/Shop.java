package unnamed;

/** A shop on the client alone: who buys there. BuyItemCommand puts what is bought in his bag. */
final class Shop {
    /**
     * The owner is kept as given and never changes afterwards.
     */
    final MapCharacter owner;

    Shop(MapCharacter owner) {
        this.owner = owner;
    }
}
