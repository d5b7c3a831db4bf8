package unnamed;

/**
 * "Chọn : …" of the tools menu: steps to the next choice, whose value is the last byte of the
 * login, and reopens the tools menu with this entry selected.
 */
final class TranDucHuy_p3wB4ni implements Action {
    static int TranDucHuy_VZaAnos;
    static byte[] values = { 0, 1, 2 };
    static String[] TranDucHuy_bMbeJQO_2 = { "0", "1", "2" };

    public void execute() {
        // Cycles 0, 1, 2, 0 by the length of values, so a longer values array lengthens the cycle.
        TranDucHuy_VZaAnos = (TranDucHuy_VZaAnos + 1) % values.length;
        TranDucHuy_xZVEBkI.TranDucHuy_VZaAnos();
        // Row 2 is this entry in the rebuilt tools menu, so it stays selected.
        TranDucHuy_taY6BEW.TranDucHuy_LU22quB.selectedIndex = 2;
    }
}
