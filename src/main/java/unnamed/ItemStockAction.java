package unnamed;

final class ItemStockAction implements Action {
    public void execute() {
           if (this.owner.TranDucHuy_1tEXpKA.size() < 5) {
            this.slot.TranDucHuy_sY4KZKh--;
            if (this.slot.TranDucHuy_sY4KZKh <= 0) {
                this.owner.TranDucHuy_tlWXwMv.removeElement(this.slot);
            }
            ItemStack item = new ItemStack(this.slot.TranDucHuy_bMbeJQO);
            item.TranDucHuy_bMbeJQO = this.slot.TranDucHuy_VZaAnos;
            this.owner.TranDucHuy_1tEXpKA.addElement(item);
        }
    }

    ItemStockAction(ForgeScreen owner, ItemStack slot) {
        this.owner = owner;
        this.slot = slot;
    }

    private ForgeScreen owner;

    private final ItemStack slot;
}
