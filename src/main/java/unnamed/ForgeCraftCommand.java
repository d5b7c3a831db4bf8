/*
 * Checks that five items are chosen, sends the forge slots and per-material counts to the server,
 * shows a wait message, then clears the slots and chosen materials and runs the forge's right
 * command action.
 */
package unnamed;

import java.util.Vector;

final class ForgeCraftCommand implements  Action
{

	ForgeCraftCommand(ForgeScreen forge)
	{
		crafter = forge;
	}

	public final void execute()
	{
		if (crafter.countChosen(true) < 5)
		{
			TranDucHuy_taY6BEW.TranDucHuy_VZaAnos("Bạn phải sử dụng đủ 5 vật phẩm.");
			return;
		}
		if (crafter.countChosen(false) < 0)
		{
			TranDucHuy_taY6BEW.TranDucHuy_VZaAnos("Nguyên liệu không đủ. Cần "+ 0 +" nguyên liệu.");
			return;
		}
		Vector recipes = new Vector();
		// Slot 2 goes first; other non-null slots follow in index order.
		if (ForgeScreen.getSlots(crafter)[2] != null)
			recipes.addElement(ForgeScreen.getSlots(crafter)[2]);
		for (int i = 0; i < ForgeScreen.getSlots(crafter).length; i++)
		{
			if (i == 2)
				continue;
			if (ForgeScreen.getSlots(crafter)[i] != null)
				recipes.addElement(ForgeScreen.getSlots(crafter)[i]);
		}
		byte[] quantities = new byte[6];
		for (int i = 0, size = crafter.chosenMaterials.size(); i < size; i++)
		{
			ItemStack cell = (ItemStack)crafter.chosenMaterials.elementAt(i);
			ItemTemplate info = Resources.getTemplate(cell.template);
			// The template name's last digit, 1 to 6, picks the index; e.g. a name ending in 3
			// stores its count at index 2.
			quantities[Integer.parseInt(info.name.substring(info.name.length()-1)) - 1] = (byte)cell.count;
		}
		PacketSender.getInstance().sendBlockListAndBytes(recipes, quantities);
		TranDucHuy_taY6BEW.showWait("Đang hợp..", false);
		for (int i = 0; i < ForgeScreen.getSlots(crafter).length; i++)
			ForgeScreen.getSlots(crafter)[i] = null;
		if (crafter.chosenMaterials != null)
			crafter.chosenMaterials.removeAllElements();
		crafter.rightCommand.action.execute();
	}
	private ForgeScreen crafter;
}
