/*
 * Moves one unit from a material stock slot into the forge screen's chosen materials and removes
 * the slot from the stock once its count reaches zero.
 */
package unnamed;

final class ItemStockAction implements Action {
    public void execute() {
           // At five chosen entries the click does nothing and the stock stays unchanged.
           if (this.owner.chosenMaterials.size() < 5) {
            this.slot.count--;
            if (this.slot.count <= 0) {
                this.owner.materialStock.removeElement(this.slot);
            }
            ItemStack item = new ItemStack(this.slot.stackId);
            item.stackId = this.slot.template;
            this.owner.chosenMaterials.addElement(item);
        }
    }

    ItemStockAction(ForgeScreen owner, ItemStack slot) {
        this.owner = owner;
        this.slot = slot;
    }

    private ForgeScreen owner;

    private final ItemStack slot;
}
