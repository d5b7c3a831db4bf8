package unnamed;

/**
 * "Thông tin" on what a trade offer holds: an item's text, or an amount's name and size, at px,py.
 */
final class TradeInfoAction implements Action {
    private final ItemGrid grid;
    private final Object obj;
    private final int px;
    private final int py;

    TradeInfoAction(ItemGrid grid, Object obj, int px, int py) {
        this.grid = grid;
        this.obj = obj;
        this.px = px;
        this.py = py;
    }

    public void execute() {
        String text;
        // Anything that is not Equipment must be a TradeAmount, or the cast throws.
        if (obj instanceof Equipment) {
            text = ((Equipment) obj).getInfo();
        } else {
            TradeAmount a = (TradeAmount) obj;
            // An amount shows as "name: 500".
            text = Currency.all[a.currencyIndex].name + ": " + a.amount;
        }
        ItemGrid.showBubble(grid, text, px, py);
    }
}
