package unnamed;

/**
 * An amount of one of Currency.TranDucHuy_txiLqeN, as put in a trade offer.
 */
final class TradeAmount {
    byte currencyIndex;
    int amount;
}
