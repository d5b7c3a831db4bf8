package unnamed;

final class ToggleAction implements TranDucHuy_3BYxAAy {
    public void TranDucHuy_VZaAnos() {
        TranDucHuy_3TRYHPU.TranDucHuy_VZaAnos(this.owner, !TranDucHuy_3TRYHPU.TranDucHuy_VZaAnos(this.owner));
    }

    ToggleAction(TranDucHuy_3TRYHPU owner) {
        this.owner = owner;
    }

    private TranDucHuy_3TRYHPU owner;
}
