package unnamed;

final class ForgeSlotCommand implements Action {
    private Forge forge;
    private final Item item;

    ForgeSlotCommand(final Forge forge, final Item item) {
        this.forge = forge;
        this.item = item;
    }

    public final void execute() {
        // The item needs level 30 or more, the target color and a level within 5 of the target;
        // target 40 accepts 35 to 45.
        if (this.item.level >= 30 && this.item.level <= Forge.targetLevel + 5 && this.item.level >= Forge.targetLevel - 5 && this.item.color == Forge.targetColor) {
            // Slot 2 is filled first and must match slotKind. After that, items go into the first
            // empty slot, and are ignored when every slot is full.
            if (Forge.slots(this.forge)[2] != null) {
                for (int i = 0; i < Forge.slots(this.forge).length; ++i) {
                    if (Forge.slots(this.forge)[i] == null) {
                        Forge.slots(this.forge)[i] = this.item;
                        this.forge.inventory.removeElement(this.item);
                        break;
                    }
                }
            }
            else if (Forge.slotKind == this.item.kind) {
                Forge.slots(this.forge)[2] = this.item;
                this.forge.inventory.removeElement(this.item);
            }
        }
        else {
            Game.showMessage("Đồ ép phải cùng màu và chênh lệch +-5 level.");
        }
        // Runs whether or not the item was placed.
        this.forge.advance(1);
    }
}
