/*
 * Tries to place an equipment item into a forge screen's slots. When placed, the item is removed
 * from the screen's equipment list, and tab 1 is redrawn in every case.
 */
package unnamed;

final class ForgeSlotCommand implements Action {
    private ForgeScreen forge;
    private final Equipment item;

    ForgeSlotCommand(final ForgeScreen forge, final Equipment item) {
        this.forge = forge;
        this.item = item;
    }

    public final void execute() {
        // Accepts only items of level 30 or more, within five levels of targetLevel and of
        // targetColor; e.g. with target 40, levels 35 to 45 pass.
        if (this.item.level >= 30 && this.item.level <= ForgeScreen.targetLevel + 5 && this.item.level >= ForgeScreen.targetLevel - 5 && this.item.color == ForgeScreen.targetColor) {
            // Slot 2 is filled first; once it holds an item, the new item takes the first empty
            // slot by index, and nothing is placed if all slots are full.
            if (ForgeScreen.getSlots(this.forge)[2] != null) {
                for (int i = 0; i < ForgeScreen.getSlots(this.forge).length; ++i) {
                    if (ForgeScreen.getSlots(this.forge)[i] == null) {
                        ForgeScreen.getSlots(this.forge)[i] = this.item;
                        this.forge.equipment.removeElement(this.item);
                        break;
                    }
                }
            }
            else if (ForgeScreen.slotKind == this.item.kind) {
                ForgeScreen.getSlots(this.forge)[2] = this.item;
                this.forge.equipment.removeElement(this.item);
            }
        }
        else {
            TranDucHuy_taY6BEW.TranDucHuy_VZaAnos("Đồ ép phải cùng màu và chênh lệch +-5 level.");
        }
        this.forge.showTab(1);
    }
}
