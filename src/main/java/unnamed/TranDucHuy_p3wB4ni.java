package unnamed;

/**
 * The choice sent as the last byte of the login: values[index].
 */
final class TranDucHuy_p3wB4ni {
    static int TranDucHuy_VZaAnos;
    static byte[] TranDucHuy_bMbeJQO = { 0 };
}
