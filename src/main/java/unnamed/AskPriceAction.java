package unnamed;

/**
 * "Bán": asks the price to sell the selected item at.
 */
final class AskPriceAction implements Action {
    private final Market market;

    AskPriceAction(Market market) {
        this.market = market;
    }

    public void execute() {
        // The price typed in goes to a holder of this market.
        new PriceInputCommand(new MarketItemHolder(market)).execute();
    }
}
