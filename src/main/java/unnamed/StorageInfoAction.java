package unnamed;

/**
 * "Thông tin" in the storage box: the template's info at x,y.
 */
final class StorageInfoAction implements Action {
    private final ItemGrid grid;
    private final short templateId;
    private final int x;
    private final int y;

    StorageInfoAction(ItemGrid grid, short templateId, int x, int y) {
        this.grid = grid;
        this.templateId = templateId;
        this.x = x;
        this.y = y;
    }

    public void execute() {
        // The template and the point are fixed when the action is made, not when it runs.
        grid.showTemplateInfo(templateId, x, y);
    }
}
