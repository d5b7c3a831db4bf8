package unnamed;

final class SendAction implements TranDucHuy_3BYxAAy {
    public void TranDucHuy_VZaAnos() {
             TranDucHuy_gmod6FP.TranDucHuy_VZaAnos().TranDucHuy_POosj66(0, this.target.TranDucHuy_bMbeJQO, this.target.TranDucHuy_xZVEBkI);
        this.target.TranDucHuy_Tr2FUdU = false;
        TranDucHuy_taY6BEW.TranDucHuy_JyPZO7S();
    }

    SendAction(TranDucHuy_Zqf5WDx target) {
        this.target = target;
    }

    private TranDucHuy_Zqf5WDx target;
}
