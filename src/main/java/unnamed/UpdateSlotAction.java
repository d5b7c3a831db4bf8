package unnamed;

final class UpdateSlotAction implements  Action
{

	UpdateSlotAction(TranDucHuy_MRDj36M paramTranDucHuy_MRDj36M)
	{
		owner = paramTranDucHuy_MRDj36M;
	}

	public final void execute()
	{
		// Anything in the slot that is not TranDucHuy_2oIQFBh is cast to TranDucHuy_bzv2Qj5, so
		// the list must hold only these two types.
		if (owner.TranDucHuy_VZaAnos.TranDucHuy_LU22quB.elementAt(owner.TranDucHuy_VZaAnos.TranDucHuy_xZVEBkI) instanceof TranDucHuy_2oIQFBh)
		{
			TranDucHuy_2oIQFBh item = (TranDucHuy_2oIQFBh)owner.TranDucHuy_VZaAnos.TranDucHuy_LU22quB.elementAt(owner.TranDucHuy_VZaAnos.TranDucHuy_xZVEBkI);
			// The last argument tells the two kinds apart: 0 here, 1 below.
			PacketSender.getInstance().sendExtended(0, 0, 0, item.TranDucHuy_OBoj313, 0);
		}
		else
		{
			TranDucHuy_bzv2Qj5 gem = (TranDucHuy_bzv2Qj5)owner.TranDucHuy_VZaAnos.TranDucHuy_LU22quB.elementAt(owner.TranDucHuy_VZaAnos.TranDucHuy_xZVEBkI);
			PacketSender.getInstance().sendExtended(0, 0, 0, gem.TranDucHuy_VZaAnos, 1);
		}
		TranDucHuy_taY6BEW.TranDucHuy_rrBxxHD();
	}

	private TranDucHuy_MRDj36M owner;
}
