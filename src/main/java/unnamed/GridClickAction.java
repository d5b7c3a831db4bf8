package unnamed;

final class GridClickAction implements Action {
    public void execute() {
        this.grid.TranDucHuy_zURst3k();
        if (ItemGrid.TranDucHuy_p3wB4ni(this.grid)) {
            return;
        }
        ItemTemplate item = (ItemTemplate) TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2.shopItems.elementAt(this.grid.TranDucHuy_JyPZO7S);
        int quantity;
        ItemStack carrySlot;
        boolean hasOwned = false;
         if ((carrySlot = ItemStack.TranDucHuy_VZaAnos(item.id)) != null) {
            hasOwned = true;
            quantity = carrySlot.TranDucHuy_sY4KZKh;
        } else {
            quantity = 0;
        }
        if (hasOwned || !TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2.player.isBagFull()) {
            ItemTemplate info = Resources.getTemplate(item.id);
            TranDucHuy_taY6BEW.TranDucHuy_uXYsRHb.TranDucHuy_VZaAnos("Số lượng: ", new BuyQuantityAction(this, info, item, quantity), 1, 4, true);
            TranDucHuy_taY6BEW.TranDucHuy_1tEXpKA = TranDucHuy_taY6BEW.TranDucHuy_uXYsRHb;
        } else {
            ItemGrid.TranDucHuy_VZaAnos(this.grid, "Hành trang đã đầy",
                    this.grid.TranDucHuy_JyPZO7S % this.grid.TranDucHuy_rrBxxHD * 18,
                    this.grid.TranDucHuy_JyPZO7S / this.grid.TranDucHuy_rrBxxHD * 18);
        }
    }

    GridClickAction(ItemGrid grid) {
        this.grid = grid;
    }

    final ItemGrid grid;
}
