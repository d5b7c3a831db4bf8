package unnamed;

/**
 * Holds the market whose page CounterIncrementAction turns.
 */
final class MarketPageHolder {
    final Market TranDucHuy_VZaAnos;

    MarketPageHolder(Market market) {
        TranDucHuy_VZaAnos = market;
    }
}
