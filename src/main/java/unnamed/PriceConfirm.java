package unnamed;

/**
 * OK of "Nhập giá": a positive price sends the sale; anything else is ignored.
 */
final class PriceConfirm implements Action {
    private final Equipment item;

    /**
     * Only the item is kept; the command is not used.
     */
    PriceConfirm(PriceInputCommand command, Equipment item) {
        this.item = item;
    }

    public void execute() {
        try {
            int price = Integer.parseInt(TranDucHuy_taY6BEW.inputDialog.field.text);
            if (price > 0) {
                new SendInfoAction(item, price).execute();
            }
        } catch (Exception e) {
        }
    }
}
