package unnamed;

final class SetCellAction implements  Action
{

	SetCellAction(ItemGrid paramTranDucHuy_Nli6Jan, ItemStack paramTranDucHuy_bzv2Qj5, int paramInt)
	{
		board = paramTranDucHuy_Nli6Jan;
		cell = paramTranDucHuy_bzv2Qj5;
		position = paramInt;
	}

	public final void execute()
	{
		// Position is row-major with columns columns of 18 pixels; e.g. 7 with 5
		// columns gives x 36, y 18.
		board.showTemplateInfo(cell.template, position%board.columns * 18, position/board.columns * 18);
	}

	private ItemGrid board;
	private final ItemStack cell;
	private final int position;
}
