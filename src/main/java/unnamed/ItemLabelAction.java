/*
 * Builds a three-line label of the item's name, description and price, and shows it as a bubble on
 * the forge screen over the item's cell.
 */
package unnamed;

final class ItemLabelAction implements Action {
    public void execute() {
        String label = new StringBuffer()
                .append(Equipment.formatLine(this.item.name, "0"))
                .append(Equipment.formatLine(this.item.description, "0"))
                .append(Equipment.formatLine(
                        new StringBuffer().append("Giá: ").append(this.item.price)
                        .append(this.item.currency == 0 ? " xu" : " lượng").toString(), "0"))
                .toString();
        // With 4 columns, index 11 sits in column 3, row 2, giving (54, 36).
        ForgeScreen.showBubble(this.owner, label, 
                this.index % this.owner.columns * 18,
                this.index / this.owner.columns * 18);
    }

    ItemLabelAction(ForgeScreen owner, ItemTemplate item, int index) {
        this.owner = owner;
        this.item = item;
        this.index = index;
    }

    private ForgeScreen owner;

    private final ItemTemplate item;

    private final int index;
}
