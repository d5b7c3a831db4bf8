package unnamed;

final class DispatchAction implements TranDucHuy_3BYxAAy {

    public final void TranDucHuy_VZaAnos() {
        // Sends the target's id with the fixed argument 3.
        TranDucHuy_gmod6FP.TranDucHuy_VZaAnos().TranDucHuy_romyI72(this.target.TranDucHuy_rrBxxHD, 3);
    }

    private TranDucHuy_fkXH7NB target;

    DispatchAction(TranDucHuy_fkXH7NB target) {
        this.target = target;
    }
}
