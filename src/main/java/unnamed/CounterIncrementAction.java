package unnamed;

final class CounterIncrementAction implements Action {

    public final void execute() {
        // Increments the counter slot that the owner's key maps to.
        TranDucHuy_2XuHuvM.TranDucHuy_xZVEBkI[TranDucHuy_2XuHuvM
                .TranDucHuy_VZaAnos(this.owner.TranDucHuy_VZaAnos)]++;
    }

    private TranDucHuy_WxTefR4 owner;

    CounterIncrementAction(TranDucHuy_WxTefR4 owner) {
        this.owner = owner;
    }
}
