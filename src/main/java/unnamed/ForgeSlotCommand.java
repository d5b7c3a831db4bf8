package unnamed;

final class ForgeSlotCommand implements Action {
    private ForgeScreen forge;
    private final Equipment item;

    ForgeSlotCommand(final ForgeScreen forge, final Equipment item) {
        this.forge = forge;
        this.item = item;
    }

    public final void execute() {
        // The item needs level 30 or more, the target color and a level within 5 of the target;
        // target 40 accepts 35 to 45.
        if (this.item.TranDucHuy_uXYsRHb >= 30 && this.item.TranDucHuy_uXYsRHb <= ForgeScreen.targetLevel + 5 && this.item.TranDucHuy_uXYsRHb >= ForgeScreen.targetLevel - 5 && this.item.TranDucHuy_tj5xu1I == ForgeScreen.targetColor) {
            // Slot 2 is filled first and must match slotKind. After that, items go into the first
            // empty slot, and are ignored when every slot is full.
            if (ForgeScreen.TranDucHuy_txiLqeN(this.forge)[2] != null) {
                for (int i = 0; i < ForgeScreen.TranDucHuy_txiLqeN(this.forge).length; ++i) {
                    if (ForgeScreen.TranDucHuy_txiLqeN(this.forge)[i] == null) {
                        ForgeScreen.TranDucHuy_txiLqeN(this.forge)[i] = this.item;
                        this.forge.TranDucHuy_Ydv7Bp7.removeElement(this.item);
                        break;
                    }
                }
            }
            else if (ForgeScreen.slotKind == this.item.TranDucHuy_IiSf0Pz) {
                ForgeScreen.TranDucHuy_txiLqeN(this.forge)[2] = this.item;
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
