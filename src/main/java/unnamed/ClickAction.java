package unnamed;

import java.util.Vector;

final class ClickAction implements  Action
{

	ClickAction(ItemGrid grid)
	{
		this.grid = grid;
	}

	public final void execute()
	{
		// While this flag is set, a click only calls clearBubble and no menu opens.
		if (grid.locked)
		{
			grid.clearBubble();
			return;
		}
		// The row whose 1-based number equals tradeRows opens a trade and info menu
		// instead of the grid menu.
		if (grid.selectedCell / grid.columns + 1 == grid.tradeRows)
		{
			Vector selected = new Vector();
			// Columns below the static list's size index it directly; later columns index the
			// filtered entries that follow.
			if (grid.selectedCell % grid.columns < MapCharacter.equipmentItems.size())
			{
				boolean found = false;
				Equipment selectedTile = (Equipment)MapCharacter.equipmentItems.elementAt(grid.selectedCell % grid.columns);
				Vector items = TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2.player.ownOffer;
				for (int i = 0, size = items.size(); i < size; i++)
				{
					if (items.elementAt(i) instanceof Equipment)
					{
						Equipment item = (Equipment)items.elementAt(i);
						if (item.id == selectedTile.id)
						{
							found = true;
							break;
						}
					}
				}
				// Trade is offered only when no inventory Equipment shares this tile's
				// id.
				if (!found)
					selected.addElement(new MenuItem("Giao dịch", new OfferItemAction(selectedTile)));
				selected.addElement(new MenuItem("Thông tin", new ItemClickAction(grid, selectedTile)));
			}
			else
			{
				int index = grid.selectedCell % grid.columns - MapCharacter.equipmentItems.size();
				// j counts only entries with a positive difference and the flag set, so index is
				// matched in that filtered order, not by k.
				for (int k = 0, j = 0, length = Currency.all.length; k < length; k++)
				{
					if ((Currency.all[k].amount - Currency.all[k].offered) > 0 && Currency.all[k].tradable)
					{
						if (j == index)
						{
							selected.addElement(new MenuItem("Giao dịch", new QuantityCommand(k)));
							selected.addElement(new MenuItem("Thông tin", new AmountInfoAction(grid, k, j)));
							break;
						}
						j++;
					}
				}
			}
			TranDucHuy_taY6BEW.TranDucHuy_LU22quB.TranDucHuy_VZaAnos(selected, 3);
			return;
		}
		Vector items = new Vector();
		Object obj = null;
		int row;
		// row holds the column: 0 to 2 index the first list, 3 to 5 the second, three per grid
		// row; e.g. grid row 2, row 4 gives index 7.
		if ((row = grid.selectedCell % grid.columns) <= 2)
		{
			int index = (grid.selectedCell / grid.columns) * 3 + row;
			Vector all = TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2.player.ownOffer;
			// An index past the list end leaves obj null, so the menu may open empty.
			if (index < all.size())
			{
				obj = all.elementAt(index);
				items.addElement(new MenuItem("Hủy", new UseItemAction(all, index, obj)));
			}
		}
		else if (row < 6)
		{
			int index;
			if ((index = (grid.selectedCell / grid.columns) * 3 + (row - 3)) < TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2.player.partnerOffer.size())
				obj = TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2.player.partnerOffer.elementAt(index);
		}
		if (obj != null)
		{
			// Info is placed on the same 18-pixel cells used for the grid.
			int px = row * 18;
			int py = (grid.selectedCell / grid.columns) * 18;
			items.addElement(new MenuItem("Thông tin", new TradeInfoAction(grid, obj, px, py)));
		}
		TranDucHuy_taY6BEW.TranDucHuy_LU22quB.TranDucHuy_VZaAnos(items, 3);
	}

	private ItemGrid grid;
}
