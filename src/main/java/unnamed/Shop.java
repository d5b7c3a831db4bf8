package unnamed;

/** A shop on the client alone: who buys there. BuyItemCommand puts what is bought in his bag. */
final class Shop {
    final TranDucHuy_fVguw13 owner;

    Shop(TranDucHuy_fVguw13 owner) {
        this.owner = owner;
    }
}
