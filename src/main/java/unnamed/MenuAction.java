/*
 * Builds the market's context menu after clearing infoShown, then passes it to the menu display
 * with argument 2.
 */
package unnamed;

import java.util.Vector;

final class MenuAction implements Action {
	final Market market;
	private final Vector items;

	MenuAction(Market market, Vector items) {
		this.market = market;
		this.items = items;
	}

	@Override
	public final void execute() {
		this.market.infoShown = false;
		Vector menu = new Vector();
		// Withdrawal appears only while earnings are positive, so the menu can be empty.
		if (Market.earnings > 0L) {
			menu.addElement(new MenuItem("Rút tiền", new WithdrawAction()));
		}

		// Storing needs a non-empty list and selectedIndex of zero or more.
		if (this.items.size() > 0 && this.market.selectedIndex >= 0) {
			menu.addElement(new MenuItem("Bỏ vào hành trang", new UnlistAction(this)));
		}

		TranDucHuy_taY6BEW.TranDucHuy_LU22quB.TranDucHuy_VZaAnos(menu, 2);
	}
}
