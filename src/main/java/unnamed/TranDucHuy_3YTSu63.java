package unnamed;

/**
 * "Thông tin" on what a trade offer holds: an item's text, or an amount's name and size, at px,py.
 */
final class TranDucHuy_3YTSu63 implements Action {
    private final TranDucHuy_Nli6Jan board;
    private final Object obj;
    private final int px;
    private final int py;

    TranDucHuy_3YTSu63(TranDucHuy_Nli6Jan board, Object obj, int px, int py) {
        this.board = board;
        this.obj = obj;
        this.px = px;
        this.py = py;
    }

    public void execute() {
        String text;
        if (obj instanceof TranDucHuy_2oIQFBh) {
            text = ((TranDucHuy_2oIQFBh) obj).TranDucHuy_VZaAnos();
        } else {
            TranDucHuy_IDw3Cj1 a = (TranDucHuy_IDw3Cj1) obj;
            text = TranDucHuy_Y2KsC3K.TranDucHuy_txiLqeN[a.TranDucHuy_POosj66].name + ": " + a.amount;
        }
        TranDucHuy_Nli6Jan.TranDucHuy_VZaAnos(board, text, px, py);
    }
}
