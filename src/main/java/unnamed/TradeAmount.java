package unnamed;

/**
 * An amount of one of Currency.all, as put in a trade offer.
 */
final class TradeAmount {
    /**
     * TradeInfoAction indexes Currency.all with this without a range check.
     */
    byte currencyIndex;
    int amount;
}
