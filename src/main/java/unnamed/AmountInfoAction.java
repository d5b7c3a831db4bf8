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
        Currency s = Currency.TranDucHuy_txiLqeN[k];
        ItemGrid.TranDucHuy_VZaAnos(board, s.name + "\nCòn: " + (s.TranDucHuy_VZaAnos - s.TranDucHuy_bMbeJQO),
                (MapCharacter.equipmentItems.size() + j) * 18, (board.TranDucHuy_PxbqVFr - 1) * 18);
    }
}
