package unnamed;

/**
 * "Thông tin" on what a trade offer holds: an item's text, or an amount's name and size, at px,py.
 */
final class TradeInfoAction implements Action {
    private final ItemGrid board;
    private final Object obj;
    private final int px;
    private final int py;

    TradeInfoAction(ItemGrid board, Object obj, int px, int py) {
        this.board = board;
        this.obj = obj;
        this.px = px;
        this.py = py;
    }

    public void execute() {
        String text;
        if (obj instanceof Equipment) {
            text = ((Equipment) obj).getInfo();
        } else {
            TradeAmount a = (TradeAmount) obj;
            text = Currency.all[a.currencyIndex].name + ": " + a.amount;
        }
        ItemGrid.showBubble(board, text, px, py);
    }
}
