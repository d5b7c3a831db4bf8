package unnamed;

/**
 * The screen in 16-pixel cells.
 */
final class Dimensions {
    static int rows = TranDucHuy_taY6BEW.TranDucHuy_zURst3k_2 / 16;
    static int cols = TranDucHuy_taY6BEW.TranDucHuy_p3wB4ni / 16;
}
