package unnamed;

final class EquipAction implements Action {
	private ForgeScreen forge;
	private final Equipment item;

	EquipAction(ForgeScreen forge, Equipment item) {
		this.forge = forge;
		this.item = item;
	}

	@Override
	public final void execute() {
		if (this.item.level >= 30 && this.item.level <= ForgeScreen.targetLevel + 5
				&& this.item.level >= ForgeScreen.targetLevel - 5 && this.item.color == ForgeScreen.targetColor) {
			// Slot 2 holds the main item; the rest take the first free slot
			if (ForgeScreen.getSlots(this.forge)[2] != null) {
				// Only the first empty slot is filled; with none empty, the item stays in the
				// list.
				for (int slot = 0; slot < ForgeScreen.getSlots(this.forge).length; ++slot) {
					if (ForgeScreen.getSlots(this.forge)[slot] == null) {
						ForgeScreen.getSlots(this.forge)[slot] = this.item;
						// The item leaves the list only once a slot holds it, so it is never in
						// both.
						this.forge.equipment.removeElement(this.item);
						break;
					}
				}
			} else if (ForgeScreen.slotKind == this.item.kind) {
				// Slot 2 is taken only by an item of the forge's slotKind; otherwise nothing moves.
				ForgeScreen.getSlots(this.forge)[2] = this.item;
				this.forge.equipment.removeElement(this.item);
			}
		} else {
			TranDucHuy_taY6BEW.TranDucHuy_VZaAnos("Đồ ép phải cùng màu và chênh lệch +-5 level.");
		}

		// This runs on every path, including after the rejection message.
		this.forge.showTab(1);
	}
}
