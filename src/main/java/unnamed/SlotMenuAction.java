package unnamed;

import java.util.Vector;

final class SlotMenuAction implements Action {
    public void execute() {
        ItemGrid grid = this.grid;
        // the first two rows of the grid hold the slots taken out, the rest the stored ones
        boolean equipped = grid.TranDucHuy_JyPZO7S / grid.TranDucHuy_rrBxxHD < 2;
        ItemStack slot = null;
        if (equipped) {
            if (grid.TranDucHuy_JyPZO7S < grid.TranDucHuy_sC5q4TL.size()) {
                slot = (ItemStack) grid.TranDucHuy_sC5q4TL.elementAt(grid.TranDucHuy_JyPZO7S);
            }
        } else if (grid.TranDucHuy_JyPZO7S % grid.TranDucHuy_rrBxxHD < grid.TranDucHuy_ttPL1LO.size()) {
            slot = (ItemStack) grid.TranDucHuy_ttPL1LO.elementAt((grid.TranDucHuy_JyPZO7S % grid.TranDucHuy_rrBxxHD));
        }
        if (slot != null) {
            ItemStack target = slot;
            int anchorX = (grid.TranDucHuy_JyPZO7S % grid.TranDucHuy_rrBxxHD) * grid.TranDucHuy_OBoj313 - ItemGrid.TranDucHuy_LU22quB;
            int anchorY = grid.TranDucHuy_JyPZO7S / grid.TranDucHuy_rrBxxHD * grid.TranDucHuy_OBoj313;
            short info = slot.TranDucHuy_VZaAnos;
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
