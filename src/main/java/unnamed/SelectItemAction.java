package unnamed;

import java.util.Vector;

final class SelectItemAction implements  Action
{

	SelectItemAction(MarketItemHolder paramTranDucHuy_kBQNQLd)
	{
		holder = paramTranDucHuy_kBQNQLd;
	}

	public final void execute()
	{
		// A negative selection index means nothing is chosen, so nothing happens.
		if (holder.TranDucHuy_VZaAnos.TranDucHuy_rrBxxHD < 0)
			return;
		// The outer vector is picked from holder's value, the inner element by the selection
		// index.
		holder.TranDucHuy_VZaAnos.TranDucHuy_VZaAnos(0,
					(Equipment)((Vector)Market.TranDucHuy_VZaAnos.elementAt(Market.TranDucHuy_VZaAnos(holder.TranDucHuy_VZaAnos))).elementAt(holder.TranDucHuy_VZaAnos.TranDucHuy_rrBxxHD));
	}
	private MarketItemHolder holder;
}
