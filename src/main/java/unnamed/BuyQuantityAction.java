package unnamed;

/**
 * OK of the shop's "Số lượng: ": a positive amount that keeps the carried stack within 9999 is
 * bought; anything else is ignored.
 */
final class BuyQuantityAction implements Action {
    private final ItemTemplate info;
    private final ItemTemplate item;
    private final int owned;

    BuyQuantityAction(GridClickAction owner, ItemTemplate info, ItemTemplate item, int owned) {
        this.info = info;
        this.item = item;
        this.owned = owned;
    }

    public void execute() {
        try {
            // A non-number throws and is ignored like any other bad input.
            int quantity = Integer.parseInt(TranDucHuy_taY6BEW.inputDialog.field.text);
            // With 9990 owned, at most 9 can be bought; 10 is ignored.
            if (quantity <= 0 || owned + quantity > 9999) {
                return;
            }
            PacketSender.getInstance().sendShortPair(item.id, (short) quantity);
            TranDucHuy_taY6BEW.showWait("Đang mua " + info.name + "..", false);
        } catch (Exception e) {
        }
    }
}
