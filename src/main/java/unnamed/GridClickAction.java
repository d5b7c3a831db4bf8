package unnamed;

final class GridClickAction implements Action {
    public void execute() {
        this.grid.TranDucHuy_zURst3k();
        if (TranDucHuy_Nli6Jan.TranDucHuy_p3wB4ni(this.grid)) {
            return;
        }
        TranDucHuy_YxNBpzT item = (TranDucHuy_YxNBpzT) TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2.TranDucHuy_1tEXpKA.elementAt(this.grid.TranDucHuy_JyPZO7S);
        int quantity;
        TranDucHuy_bzv2Qj5 carrySlot;
        boolean hasOwned = false;
         if ((carrySlot = TranDucHuy_bzv2Qj5.TranDucHuy_VZaAnos(item.TranDucHuy_zURst3k)) != null) {
            hasOwned = true;
            quantity = carrySlot.TranDucHuy_sY4KZKh;
        } else {
            quantity = 0;
        }
        if (hasOwned || !TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2.TranDucHuy_IiSf0Pz.TranDucHuy_Tr2FUdU()) {
            TranDucHuy_YxNBpzT info = TranDucHuy_WqdDWZ0.TranDucHuy_VZaAnos(item.TranDucHuy_zURst3k);
            TranDucHuy_taY6BEW.TranDucHuy_uXYsRHb.TranDucHuy_VZaAnos("Số lượng: ", new TranDucHuy_LL7XK0u(this, info, item, quantity), 1, 4, true);
            TranDucHuy_taY6BEW.TranDucHuy_1tEXpKA = TranDucHuy_taY6BEW.TranDucHuy_uXYsRHb;
        } else {
            TranDucHuy_Nli6Jan.TranDucHuy_VZaAnos(this.grid, "Hành trang đã đầy",
                    this.grid.TranDucHuy_JyPZO7S % this.grid.TranDucHuy_rrBxxHD * 18,
                    this.grid.TranDucHuy_JyPZO7S / this.grid.TranDucHuy_rrBxxHD * 18);
        }
    }

    GridClickAction(TranDucHuy_Nli6Jan grid) {
        this.grid = grid;
    }

    final TranDucHuy_Nli6Jan grid;
}
