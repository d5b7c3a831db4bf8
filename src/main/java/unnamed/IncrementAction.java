package unnamed;

final class IncrementAction implements TranDucHuy_3BYxAAy {
    public void TranDucHuy_VZaAnos() {
        this.owner.TranDucHuy_sC5q4TL.TranDucHuy_rrBxxHD(this.index, 1);
        TranDucHuy_taY6BEW.TranDucHuy_rrBxxHD();
    }

    IncrementAction(TranDucHuy_D2DHB2X owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    private TranDucHuy_D2DHB2X owner;

    private int index;
}
