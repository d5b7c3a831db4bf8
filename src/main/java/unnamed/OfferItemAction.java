package unnamed;

/**
 * "Giao dịch" on one of the player's items: puts it in the trade offer.
 */
final class OfferItemAction implements Action {
    private final Equipment item;

    OfferItemAction(Equipment item) {
        this.item = item;
    }

    public void execute() {
        // Mode 0 with no amount; OfferAmountAction sends mode 1 with a quantity.
        TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2.sender.sendModeTarget(item.id, 0, 0);
    }
}
