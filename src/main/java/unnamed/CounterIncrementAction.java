/*
 * Moves the market one page forward by incrementing the page counter of the tab that the owner's
 * market screen belongs to.
 */
package unnamed;

final class CounterIncrementAction implements Action {

    public final void execute() {
        Market.tabPages[Market
                .getTab(this.owner.marketScreen)]++;
    }

    private MarketPageHolder owner;

    CounterIncrementAction(MarketPageHolder owner) {
        this.owner = owner;
    }
}
