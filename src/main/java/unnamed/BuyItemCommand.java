package unnamed;

final class BuyItemCommand implements Action {
    private Shop shop;
    private final Goods goods;
    private final Item item;

    BuyItemCommand(final Shop shop, final Goods goods, final Item item) {
        this.shop = shop;
        this.goods = goods;
        this.item = item;
    }

    /**
     * Changes local state only. The price is taken from gold and the item is added to the shop
     * owner's bag.
     */
    public final void execute() {
        Game.player.account.gold -= this.goods.price;
        this.shop.owner.bag.addElement(this.item);
        Game.showMessage("Đã mua. Món đồ đang ở trong hành trang.", false);
    }
}
