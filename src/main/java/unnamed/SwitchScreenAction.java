package unnamed;

final class SwitchScreenAction implements TranDucHuy_3BYxAAy {
    public void TranDucHuy_VZaAnos() {
             TranDucHuy_gmod6FP.TranDucHuy_VZaAnos().TranDucHuy_VZaAnos(6);
        TranDucHuy_taY6BEW.TranDucHuy_JyPZO7S();
    }
}
