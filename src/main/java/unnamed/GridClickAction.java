/*
 * Handles a click on a shop grid cell. It clears any bubble, ignores empty cells, and looks up the
 * shop item at the selected cell along with how many the player already holds. It then opens a
 * quantity dialog for that item, or shows a bag-full bubble over the cell.
 */
package unnamed;

final class GridClickAction implements Action {
    public void execute() {
        this.grid.clearBubble();
        if (ItemGrid.isSelectedCellEmpty(this.grid)) {
            return;
        }
        ItemTemplate item = (ItemTemplate) TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2.shopItems.elementAt(this.grid.selectedCell);
        int quantity;
        ItemStack carrySlot;
        boolean hasOwned = false;
         if ((carrySlot = ItemStack.find(item.id)) != null) {
            hasOwned = true;
            quantity = carrySlot.count;
        } else {
            quantity = 0;
        }
        // A full bag blocks only items the player does not already hold.
        if (hasOwned || !TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2.player.isBagFull()) {
            ItemTemplate info = Resources.getTemplate(item.id);
            TranDucHuy_taY6BEW.inputDialog.prepare("Số lượng: ", new BuyQuantityAction(this, info, item, quantity), 1, 4, true);
            TranDucHuy_taY6BEW.dialog = TranDucHuy_taY6BEW.inputDialog;
        } else {
            // The cell index becomes a pixel offset at 18 per cell; with 5 columns, cell 7 gives
            // (36, 18).
            ItemGrid.showBubble(this.grid, "Hành trang đã đầy",
                    this.grid.selectedCell % this.grid.columns * 18,
                    this.grid.selectedCell / this.grid.columns * 18);
        }
    }

    GridClickAction(ItemGrid grid) {
        this.grid = grid;
    }

    final ItemGrid grid;
}
