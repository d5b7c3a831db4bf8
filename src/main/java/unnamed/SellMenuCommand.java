package unnamed;

import java.util.Vector;

final class SellMenuCommand implements Action {

	SellMenuCommand(Market owner) {
		this.owner = owner;
	}

	public final void execute() {
		Vector items = new Vector();
		Market market = this.owner;
		// Both entries are added only when sellingDisabled is false; otherwise an empty list is
		// still passed on.
		if (!market.sellingDisabled) {
			market.infoShown = false;
			items.addElement(new MenuItem("B\u00e1n",
					new AskPriceAction(market)));
			items.addElement(new MenuItem("B\u00e1n \u0111\u1ea5u gi\u00e1",
					new AuctionAction(market)));
		}

		TranDucHuy_taY6BEW.TranDucHuy_LU22quB.TranDucHuy_VZaAnos(items, 0);
	}

	private Market owner;

}
