package unnamed;

/**
 * "Bán": asks the price to sell the selected item at.
 */
final class TranDucHuy_hX1d2e0 implements Action {
    private final TranDucHuy_2XuHuvM market;

    TranDucHuy_hX1d2e0(TranDucHuy_2XuHuvM market) {
        this.market = market;
    }

    public void execute() {
        new PriceInputCommand(new TranDucHuy_kBQNQLd(market)).execute();
    }
}
