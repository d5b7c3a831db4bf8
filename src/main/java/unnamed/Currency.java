package unnamed;

/**
 * What the player owns by amount (xu, lượng, ...): the amount, how much of it is put in the trade
 * offer, whether it can be traded, and its icon.
 */
final class Currency {
    static Currency[] TranDucHuy_txiLqeN = new Currency[0];
    String name;
    int TranDucHuy_VZaAnos;
    int TranDucHuy_bMbeJQO;
    boolean TranDucHuy_JyPZO7S;
    int TranDucHuy_xZVEBkI;
}
