package unnamed;

/**
 * "Thông tin" on an amount the player may offer: its name and what is left, at its cell of the
 * last row (the j-th after the player's items).
 */
final class AmountInfoAction implements Action {
    private final ItemGrid grid;
    private final int k;
    private final int j;

    AmountInfoAction(ItemGrid grid, int k, int j) {
        this.grid = grid;
        this.k = k;
        this.j = j;
    }

    public void execute() {
        Currency s = Currency.all[k];
        // Cells are 18 pixels: with 4 items and j = 1 the bubble sits at x 90, on the last trade
        // row.
        ItemGrid.showBubble(grid, s.name + "\nCòn: " + (s.amount - s.offered),
                (MapCharacter.equipmentItems.size() + j) * 18, (grid.tradeRows - 1) * 18);
    }
}
