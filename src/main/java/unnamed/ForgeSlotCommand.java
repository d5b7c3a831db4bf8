package unnamed;

final class ForgeSlotCommand implements Action {
    private TranDucHuy_4QGBFb4 forge;
    private final TranDucHuy_2oIQFBh item;

    ForgeSlotCommand(final TranDucHuy_4QGBFb4 forge, final TranDucHuy_2oIQFBh item) {
        this.forge = forge;
        this.item = item;
    }

    public final void execute() {
        // The item needs level 30 or more, the target color and a level within 5 of the target;
        // target 40 accepts 35 to 45.
        if (this.item.TranDucHuy_uXYsRHb >= 30 && this.item.TranDucHuy_uXYsRHb <= TranDucHuy_4QGBFb4.targetLevel + 5 && this.item.TranDucHuy_uXYsRHb >= TranDucHuy_4QGBFb4.targetLevel - 5 && this.item.TranDucHuy_tj5xu1I == TranDucHuy_4QGBFb4.targetColor) {
            // Slot 2 is filled first and must match slotKind. After that, items go into the first
            // empty slot, and are ignored when every slot is full.
            if (TranDucHuy_4QGBFb4.TranDucHuy_txiLqeN(this.forge)[2] != null) {
                for (int i = 0; i < TranDucHuy_4QGBFb4.TranDucHuy_txiLqeN(this.forge).length; ++i) {
                    if (TranDucHuy_4QGBFb4.TranDucHuy_txiLqeN(this.forge)[i] == null) {
                        TranDucHuy_4QGBFb4.TranDucHuy_txiLqeN(this.forge)[i] = this.item;
                        this.forge.TranDucHuy_Ydv7Bp7.removeElement(this.item);
                        break;
                    }
                }
            }
            else if (TranDucHuy_4QGBFb4.slotKind == this.item.TranDucHuy_IiSf0Pz) {
                TranDucHuy_4QGBFb4.TranDucHuy_txiLqeN(this.forge)[2] = this.item;
                this.forge.TranDucHuy_Ydv7Bp7.removeElement(this.item);
            }
        }
        else {
            TranDucHuy_taY6BEW.TranDucHuy_VZaAnos("Đồ ép phải cùng màu và chênh lệch +-5 level.");
        }
        // Runs whether or not the item was placed.
        this.forge.TranDucHuy_bMbeJQO(1);
    }
}
