package unnamed;

/**
 * An item template, which is also what a shop lists: id, name, description, price, the currency of
 * the price (0 xu, else lượng) and the image id.
 */
final class ItemTemplate {
    short id;
    String name;
    String description;
    int price;
    /**
     * 0 is priced in xu; any other value shows as lượng.
     */
    byte currency;
    int iconId;
    // image drawn by id (DrawEntry kind 3)
    short imageId;
}
