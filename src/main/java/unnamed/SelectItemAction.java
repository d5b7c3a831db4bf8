/*
 * Shows info for selected market equipment, taken from the current tab's list in Market.tabItems
 * at selectedIndex; a negative index does nothing.
 */
package unnamed;

import java.util.Vector;

final class SelectItemAction implements  Action
{

	SelectItemAction(MarketItemHolder itemHolder)
	{
		holder = itemHolder;
	}

	public final void execute()
	{
		if (holder.marketScreen.selectedIndex < 0)
			return;
		holder.marketScreen.showInfo(0,
					(Equipment)((Vector)Market.tabItems.elementAt(Market.getTab(holder.marketScreen))).elementAt(holder.marketScreen.selectedIndex));
	}
	private MarketItemHolder holder;
}
