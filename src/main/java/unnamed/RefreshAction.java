package unnamed;

/**
 * Stateless callback forwarding to TranDucHuy_0BwVTVd_2.TranDucHuy_POosj66.
 */
final class RefreshAction
    implements TranDucHuy_3BYxAAy {
    public final void TranDucHuy_VZaAnos() {
        TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2.TranDucHuy_POosj66();
    }
}
