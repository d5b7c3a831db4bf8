package unnamed;

final class UpdateSlotAction implements  Action
{

	UpdateSlotAction(SlotPanelHolder paramTranDucHuy_MRDj36M)
	{
		owner = paramTranDucHuy_MRDj36M;
	}

	public final void execute()
	{
		// Anything in the slot that is not Equipment is cast to ItemStack, so
		// the list must hold only these two types.
		if (owner.TranDucHuy_VZaAnos.TranDucHuy_LU22quB.elementAt(owner.TranDucHuy_VZaAnos.TranDucHuy_xZVEBkI) instanceof Equipment)
		{
			Equipment item = (Equipment)owner.TranDucHuy_VZaAnos.TranDucHuy_LU22quB.elementAt(owner.TranDucHuy_VZaAnos.TranDucHuy_xZVEBkI);
			// The last argument tells the two kinds apart: 0 here, 1 below.
			PacketSender.getInstance().sendExtended(0, 0, 0, item.TranDucHuy_OBoj313, 0);
		}
		else
		{
			ItemStack gem = (ItemStack)owner.TranDucHuy_VZaAnos.TranDucHuy_LU22quB.elementAt(owner.TranDucHuy_VZaAnos.TranDucHuy_xZVEBkI);
			PacketSender.getInstance().sendExtended(0, 0, 0, gem.TranDucHuy_VZaAnos, 1);
		}
		TranDucHuy_taY6BEW.TranDucHuy_rrBxxHD();
	}

	private SlotPanelHolder owner;
}
