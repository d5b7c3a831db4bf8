/*
 * Opens a two-entry popup for the selected storage grid cell. One entry moves the cell's stack out
 * or in, and the other shows its info anchored at the cell. Cells with no stack behind them open
 * nothing.
 */
package unnamed;

import java.util.Vector;

final class SlotMenuAction implements Action {
    public void execute() {
        ItemGrid grid = this.grid;
        // the first two rows of the grid hold the slots taken out, the rest the stored ones
        boolean equipped = grid.selectedCell / grid.columns < 2;
        ItemStack slot = null;
        if (equipped) {
            // Cells in the first two rows index boxStacks directly by cell number.
            if (grid.selectedCell < grid.boxStacks.size()) {
                slot = (ItemStack) grid.boxStacks.elementAt(grid.selectedCell);
            }
        } else if (grid.selectedCell % grid.columns < grid.storableStacks.size()) {
            // Lower rows use only the column, so with 5 columns cell 12 picks storableStacks entry
            // 2.
            slot = (ItemStack) grid.storableStacks.elementAt((grid.selectedCell % grid.columns));
        }
        if (slot != null) {
            ItemStack target = slot;
            // The x anchor subtracts the shared horizontal scroll, so the info popup follows the
            // visible cell position.
            int anchorX = (grid.selectedCell % grid.columns) * grid.cellSize - ItemGrid.scrollX;
            int anchorY = grid.selectedCell / grid.columns * grid.cellSize;
            short info = slot.template;
            Vector menu = new Vector();
            menu.addElement(new MenuItem(equipped ? "Lấy ra" : "Bỏ vào", new StorageMoveAction(grid, equipped, target)));
            menu.addElement(new MenuItem("Thông tin", new StorageInfoAction(grid, info, anchorX, anchorY)));
                  TranDucHuy_taY6BEW.TranDucHuy_LU22quB.TranDucHuy_VZaAnos(menu, 2);
        }
    }

    SlotMenuAction(ItemGrid grid) {
        this.grid = grid;
    }

    private ItemGrid grid;
}
