package unnamed;

/**
 * Holds the market whose selected item SelectItemAction and PriceInputCommand act on.
 */
final class MarketItemHolder {
    /**
     * The field is final, so every action acts on the market it was made with.
     */
    final Market marketScreen;

    MarketItemHolder(Market market) {
        marketScreen = market;
    }
}
