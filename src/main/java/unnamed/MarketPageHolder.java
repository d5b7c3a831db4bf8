package unnamed;

/**
 * Holds the market whose page CounterIncrementAction turns.
 */
final class MarketPageHolder {
    /**
     * The field is final, so the page turned is always that of this market.
     */
    final Market marketScreen;

    MarketPageHolder(Market market) {
        marketScreen = market;
    }
}
