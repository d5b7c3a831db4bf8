package unnamed;

/**
 * An item template, which is also what a shop lists: id, name, description, price, the currency of
 * the price (0 xu, else lượng) and the image id.
 */
final class ItemTemplate {
    short TranDucHuy_zURst3k;
    String TranDucHuy_OBoj313;
    String TranDucHuy_IbYv01e;
    int TranDucHuy_IiSf0Pz;
    byte TranDucHuy_W0Hcek0;
    int TranDucHuy_romyI72;
    // image drawn by id (DrawEntry kind 3)
    short TranDucHuy_PxbqVFr;
}
