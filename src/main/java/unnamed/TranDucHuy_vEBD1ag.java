package unnamed;

/**
 * "Thông tin" in the storage box: the template's info at x,y.
 */
final class TranDucHuy_vEBD1ag implements Action {
    private final TranDucHuy_Nli6Jan grid;
    private final short templateId;
    private final int x;
    private final int y;

    TranDucHuy_vEBD1ag(TranDucHuy_Nli6Jan grid, short templateId, int x, int y) {
        this.grid = grid;
        this.templateId = templateId;
        this.x = x;
        this.y = y;
    }

    public void execute() {
        grid.TranDucHuy_VZaAnos(templateId, x, y);
    }
}
