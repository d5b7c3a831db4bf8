package unnamed;

/**
 * Holds the market whose selected item SelectItemAction and PriceInputCommand act on.
 */
final class MarketItemHolder {
    final Market TranDucHuy_VZaAnos;

    MarketItemHolder(Market market) {
        TranDucHuy_VZaAnos = market;
    }
}
