package unnamed;

/**
 * "Thông tin" on an amount the player may offer: its name and what is left, at its cell of the
 * last row (the j-th after the player's items).
 */
final class TranDucHuy_XzHwgNn implements Action {
    private final TranDucHuy_Nli6Jan board;
    private final int k;
    private final int j;

    TranDucHuy_XzHwgNn(TranDucHuy_Nli6Jan board, int k, int j) {
        this.board = board;
        this.k = k;
        this.j = j;
    }

    public void execute() {
        TranDucHuy_Y2KsC3K s = TranDucHuy_Y2KsC3K.TranDucHuy_txiLqeN[k];
        TranDucHuy_Nli6Jan.TranDucHuy_VZaAnos(board, s.name + "\nCòn: " + (s.TranDucHuy_VZaAnos - s.TranDucHuy_bMbeJQO),
                (TranDucHuy_fVguw13.TranDucHuy_NtAfKgE.size() + j) * 18, (board.TranDucHuy_PxbqVFr - 1) * 18);
    }
}
