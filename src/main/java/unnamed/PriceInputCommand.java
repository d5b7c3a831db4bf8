/*
 * Opens the shared input dialog to enter a price for the item selected in the market's current
 * tab. The PriceConfirm it creates holds this command and that item.
 */
package unnamed;

import java.util.Vector;

final class PriceInputCommand implements Action {
    final MarketItemHolder owner;

    PriceInputCommand(MarketItemHolder owner) {
        this.owner = owner;
    }

    public final void execute() {
        // A negative index means nothing is selected, so no dialog opens.
        if (owner.marketScreen.selectedIndex < 0) {
            return;
        }
        final Equipment item = (Equipment) ((Vector) Market.tabItems.elementAt(Market.getTab(owner.marketScreen))).elementAt(owner.marketScreen.selectedIndex);
        TranDucHuy_taY6BEW.inputDialog.prepare("Nhập giá", new PriceConfirm(this, item), 3, 10, true);
        // The prepared input dialog is made the current one here.
        TranDucHuy_taY6BEW.dialog = TranDucHuy_taY6BEW.inputDialog;
    }
}
