package unnamed;

final class CounterIncrementAction implements Action {

    public final void execute() {
        // Increments the counter slot that the owner's key maps to.
        Market.TranDucHuy_xZVEBkI[Market
                .TranDucHuy_VZaAnos(this.owner.TranDucHuy_VZaAnos)]++;
    }

    private MarketPageHolder owner;

    CounterIncrementAction(MarketPageHolder owner) {
        this.owner = owner;
    }
}
