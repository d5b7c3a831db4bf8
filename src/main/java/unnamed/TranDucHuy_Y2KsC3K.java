package unnamed;

/**
 * A tradeable resource (see h4-items.md): owned, committed, tradeable, icon.
 */
final class TranDucHuy_Y2KsC3K {
    static TranDucHuy_Y2KsC3K[] TranDucHuy_txiLqeN = new TranDucHuy_Y2KsC3K[0];
    int TranDucHuy_VZaAnos;
    int TranDucHuy_bMbeJQO;
    boolean TranDucHuy_JyPZO7S;
    int TranDucHuy_xZVEBkI;
}
