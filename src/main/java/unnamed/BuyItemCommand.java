/*
 * Completes a purchase on the client: takes the goods' price from the first currency's amount,
 * adds the item to the shop owner's equipment list, and shows a closable message.
 */
package unnamed;

final class BuyItemCommand implements Action {
    private Shop shop;
    private final Equipment goods;
    private final Equipment item;

    BuyItemCommand(final Shop shop, final Equipment goods, final Equipment item) {
        this.shop = shop;
        this.goods = goods;
        this.item = item;
    }

    public final void execute() {
        Currency.all[0].amount -= this.goods.price;
        this.shop.owner.equipmentItems.addElement(this.item);
        // closable: nothing is sent, so no reply would ever close it
        TranDucHuy_taY6BEW.showWait("Đã mua. Món đồ đang ở trong hành trang.", true);
    }
}
