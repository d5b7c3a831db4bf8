package unnamed;

/**
 * An amount of one of TranDucHuy_Y2KsC3K.TranDucHuy_txiLqeN, as put in a trade offer.
 */
final class TranDucHuy_IDw3Cj1 {
    byte TranDucHuy_POosj66;
    int amount;
}
