package unnamed;

/**
 * Holds the market whose page CounterIncrementAction turns.
 */
final class TranDucHuy_WxTefR4 {
    final TranDucHuy_2XuHuvM TranDucHuy_VZaAnos;

    TranDucHuy_WxTefR4(TranDucHuy_2XuHuvM market) {
        TranDucHuy_VZaAnos = market;
    }
}
