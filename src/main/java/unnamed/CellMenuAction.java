package unnamed;

/**
 * Invokes the canvas's static handler for the canvas given at construction.
 */
final class CellMenuAction implements Action {
    private ItemGrid canvas;

    CellMenuAction(ItemGrid canvas) {
        this.canvas = canvas;
    }

    /**
     * Every call forwards to the same canvas; nothing else is stored.
     */
    public final void execute() {
        ItemGrid.showCellMenu(this.canvas);
    }
}
