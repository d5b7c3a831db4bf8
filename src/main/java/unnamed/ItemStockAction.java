package unnamed;

final class ItemStockAction implements Action {
    public void execute() {
           if (this.owner.TranDucHuy_1tEXpKA.size() < 5) {
            this.slot.TranDucHuy_sY4KZKh--;
            if (this.slot.TranDucHuy_sY4KZKh <= 0) {
                this.owner.TranDucHuy_tlWXwMv.removeElement(this.slot);
            }
            TranDucHuy_bzv2Qj5 item = new TranDucHuy_bzv2Qj5(this.slot.TranDucHuy_bMbeJQO);
            item.TranDucHuy_bMbeJQO = this.slot.TranDucHuy_VZaAnos;
            this.owner.TranDucHuy_1tEXpKA.addElement(item);
        }
    }

    ItemStockAction(TranDucHuy_4QGBFb4 owner, TranDucHuy_bzv2Qj5 slot) {
        this.owner = owner;
        this.slot = slot;
    }

    private TranDucHuy_4QGBFb4 owner;

    private final TranDucHuy_bzv2Qj5 slot;
}
