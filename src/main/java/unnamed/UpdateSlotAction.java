package unnamed;

final class UpdateSlotAction implements  Action
{

	UpdateSlotAction(SlotPanelHolder holder)
	{
		owner = holder;
	}

	public final void execute()
	{
		// Anything in the slot that is not Equipment is cast to ItemStack, so
		// the list must hold only these two types.
		if (owner.slotPanel.items.elementAt(owner.slotPanel.chosenIndex) instanceof Equipment)
		{
			Equipment item = (Equipment)owner.slotPanel.items.elementAt(owner.slotPanel.chosenIndex);
			// The last argument tells the two kinds apart: 0 here, 1 below.
			PacketSender.getInstance().sendExtended(0, 0, 0, item.id, 0);
		}
		else
		{
			ItemStack gem = (ItemStack)owner.slotPanel.items.elementAt(owner.slotPanel.chosenIndex);
			PacketSender.getInstance().sendExtended(0, 0, 0, gem.template, 1);
		}
		TranDucHuy_taY6BEW.showWait();
	}

	private SlotPanelHolder owner;
}
