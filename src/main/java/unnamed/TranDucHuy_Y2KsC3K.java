package unnamed;

/**
 * What the player owns by amount (xu, lượng, ...): the amount, how much of it is put in the trade
 * offer, whether it can be traded, and its icon.
 */
final class TranDucHuy_Y2KsC3K {
    static TranDucHuy_Y2KsC3K[] TranDucHuy_txiLqeN = new TranDucHuy_Y2KsC3K[0];
    String name;
    int TranDucHuy_VZaAnos;
    int TranDucHuy_bMbeJQO;
    boolean TranDucHuy_JyPZO7S;
    int TranDucHuy_xZVEBkI;
}
