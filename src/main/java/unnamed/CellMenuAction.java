package unnamed;

/**
 * Opens the menu of the selected cell of the grid given at construction.
 */
final class CellMenuAction implements Action {
    /**
     * Fixed at construction; the grid's current selection decides which menu shows.
     */
    private ItemGrid grid;

    CellMenuAction(ItemGrid grid) {
        this.grid = grid;
    }

    /**
     * Every call forwards to the same grid; nothing else is stored.
     */
    public final void execute() {
        ItemGrid.showCellMenu(this.grid);
    }
}
