package unnamed;

/**
 * Labels of the options 43 to 57, one row per direction.
 */
public final class TranDucHuy_KRGssXX {
    static String[][] TranDucHuy_romyI72 = new String[4][15];
}
