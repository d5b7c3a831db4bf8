package unnamed;

final class ToggleAction implements Action {
    public void execute() {
        TranDucHuy_3TRYHPU.TranDucHuy_VZaAnos(this.owner, !TranDucHuy_3TRYHPU.TranDucHuy_VZaAnos(this.owner));
    }

    ToggleAction(TranDucHuy_3TRYHPU owner) {
        this.owner = owner;
    }

    private TranDucHuy_3TRYHPU owner;
}
