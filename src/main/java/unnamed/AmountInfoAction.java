package unnamed;

/**
 * "Thông tin" on an amount the player may offer: its name and what is left, at its cell of the
 * last row (the j-th after the player's items).
 */
final class AmountInfoAction implements Action {
    private final ItemGrid board;
    private final int k;
    private final int j;

    AmountInfoAction(ItemGrid board, int k, int j) {
        this.board = board;
        this.k = k;
        this.j = j;
    }

    public void execute() {
        Currency s = Currency.all[k];
        ItemGrid.showBubble(board, s.name + "\nCòn: " + (s.amount - s.offered),
                (MapCharacter.equipmentItems.size() + j) * 18, (board.tradeRows - 1) * 18);
    }
}
