package unnamed;

import java.util.Vector;

final class SlotMenuAction implements Action {
    public void execute() {
        TranDucHuy_Nli6Jan grid = this.grid;
        // the first two rows of the grid hold the slots taken out, the rest the stored ones
        boolean equipped = grid.TranDucHuy_JyPZO7S / grid.TranDucHuy_rrBxxHD < 2;
        TranDucHuy_bzv2Qj5 slot = null;
        if (equipped) {
            if (grid.TranDucHuy_JyPZO7S < grid.TranDucHuy_sC5q4TL.size()) {
                slot = (TranDucHuy_bzv2Qj5) grid.TranDucHuy_sC5q4TL.elementAt(grid.TranDucHuy_JyPZO7S);
            }
        } else if (grid.TranDucHuy_JyPZO7S % grid.TranDucHuy_rrBxxHD < grid.TranDucHuy_ttPL1LO.size()) {
            slot = (TranDucHuy_bzv2Qj5) grid.TranDucHuy_ttPL1LO.elementAt((grid.TranDucHuy_JyPZO7S % grid.TranDucHuy_rrBxxHD));
        }
        if (slot != null) {
            TranDucHuy_bzv2Qj5 target = slot;
            int anchorX = (grid.TranDucHuy_JyPZO7S % grid.TranDucHuy_rrBxxHD) * grid.TranDucHuy_OBoj313 - TranDucHuy_Nli6Jan.TranDucHuy_LU22quB;
            int anchorY = grid.TranDucHuy_JyPZO7S / grid.TranDucHuy_rrBxxHD * grid.TranDucHuy_OBoj313;
            short info = slot.TranDucHuy_VZaAnos;
            Vector menu = new Vector();
            menu.addElement(new MenuItem(equipped ? "Lấy ra" : "Bỏ vào", new TranDucHuy_dabsHSr(grid, equipped, target)));
            menu.addElement(new MenuItem("Thông tin", new TranDucHuy_vEBD1ag(grid, info, anchorX, anchorY)));
                  TranDucHuy_taY6BEW.TranDucHuy_LU22quB.TranDucHuy_VZaAnos(menu, 2);
        }
    }

    SlotMenuAction(TranDucHuy_Nli6Jan grid) {
        this.grid = grid;
    }

    private TranDucHuy_Nli6Jan grid;
}
