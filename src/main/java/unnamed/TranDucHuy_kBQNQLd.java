package unnamed;

/**
 * Holds the market whose selected item SelectItemAction and PriceInputCommand act on.
 */
final class TranDucHuy_kBQNQLd {
    final TranDucHuy_2XuHuvM TranDucHuy_VZaAnos;

    TranDucHuy_kBQNQLd(TranDucHuy_2XuHuvM market) {
        TranDucHuy_VZaAnos = market;
    }
}
