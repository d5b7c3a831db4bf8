package unnamed;

final class SetCellAction implements  Action
{

	SetCellAction(ItemGrid grid, ItemStack stack, int index)
	{
		this.grid = grid;
		cell = stack;
		position = index;
	}

	public final void execute()
	{
		// Position is row-major with columns columns of 18 pixels; e.g. 7 with 5
		// columns gives x 36, y 18.
		grid.showTemplateInfo(cell.template, position%grid.columns * 18, position/grid.columns * 18);
	}

	private ItemGrid grid;
	private final ItemStack cell;
	private final int position;
}
