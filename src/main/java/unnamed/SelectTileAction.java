package unnamed;

final class SelectTileAction implements  Action
{

	SelectTileAction(ItemGrid grid)
	{
		this.grid = grid;
	}

	public final void execute()
	{
		// The grid's selected cell selects the entry; an index outside the list throws
		// ArrayIndexOutOfBoundsException.
		TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2.sender.sendShortAndByte(((Gift)MapCharacter.gifts.elementAt(grid.selectedCell)).template, (byte)0);
	}

	private ItemGrid grid;
}
