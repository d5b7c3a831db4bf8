/*
 * Sends a use request for the target: mode 0 with an equipment id, or mode 2 with a trade amount's
 * currency index.
 */
package unnamed;

import java.util.Vector;

final class UseItemAction implements  Action
{

	UseItemAction(Vector list, int position, Object item)
	{
		items = list;
		index = position;
		target = item;
	}

	public final void execute()
	{
		// The type is tested on the list element at index but cast on target, so both must be the
		// same kind.
		if (items.elementAt(index) instanceof Equipment)
			TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2.sender.sendModeTarget(((Equipment)target).id, 0, 0);
		else
			TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2.sender.sendModeTarget(((TradeAmount)target).currencyIndex, 2, 0);
	}

	private final Vector items;
	private final int index;
	private final Object target;
}
