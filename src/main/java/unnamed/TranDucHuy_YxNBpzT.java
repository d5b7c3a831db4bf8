package unnamed;

/**
 * An item template (see h4-items.md): id, name, description, price, currency, image.
 */
final class TranDucHuy_YxNBpzT {
    short TranDucHuy_zURst3k;
    String TranDucHuy_OBoj313;
    String TranDucHuy_IbYv01e;
    int TranDucHuy_IiSf0Pz;
    byte TranDucHuy_W0Hcek0;
    int TranDucHuy_romyI72;
    // image drawn by id (DrawEntry kind 3)
    short TranDucHuy_PxbqVFr;
}
