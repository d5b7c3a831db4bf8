package unnamed;

import java.util.Vector;

final class PriceInputCommand implements Action {
    final ItemPanel owner;

    PriceInputCommand(ItemPanel owner) {
        this.owner = owner;
    }

    public final void execute() {
        // A negative selection means nothing is picked. The item is read from the current tab's
        // list.
        if (owner.model.selected < 0) {
            return;
        }
        final Item item = (Item) ((Vector) Inventory.tabs.elementAt(Inventory.tabIndex(owner.model))).elementAt(owner.model.selected);
        Game.dialogs.open("Nhập giá", new PriceConfirm(this, item), 3, 10, true);
        Game.currentScreen = Game.dialogs;
    }
}
