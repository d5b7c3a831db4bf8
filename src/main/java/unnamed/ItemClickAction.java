/*
 * Shows the item's info in a bubble at the selected cell, using 18-pixel cells. For example, with
 * 5 columns, cell 7 is column 2, row 1, giving offsets 36 and 18.
 */
package unnamed;

final class ItemClickAction implements Action {

    public final void execute() {
        ItemGrid.showBubble(this.owner, this.item.getInfo(),
                this.owner.selectedCell % this.owner.columns * 18, this.owner.selectedCell
                / this.owner.columns * 18);
    }

    private Equipment item;
    private ItemGrid owner;

    ItemClickAction(ItemGrid owner, Equipment item) {
        this.owner = owner;
        this.item = item;
    }
}
