package unnamed;

/**
 * The screen in 16-pixel cells.
 */
final class Dimensions {
    /**
     * Whole cells only: 250 pixels give 15, the rest is dropped.
     */
    static int rows = TranDucHuy_taY6BEW.screenHeight / 16;
    static int cols = TranDucHuy_taY6BEW.screenWidth / 16;
}
