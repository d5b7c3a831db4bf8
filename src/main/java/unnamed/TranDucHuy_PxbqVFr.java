package unnamed;

/**
 * "Tác giả" of the tools menu: shows the credit line the menu shows, in a message box.
 */
final class TranDucHuy_PxbqVFr implements Action {
    public void execute() {
        // The three passes change nothing, so the box shows the text exactly as written.
        TranDucHuy_taY6BEW.TranDucHuy_VZaAnos(TranDucHuy_VZaAnos.TranDucHuy_VZaAnos(TranDucHuy_VZaAnos.TranDucHuy_VZaAnos("GS1BBSCAyMDkgY29kZSBieSBUcuG6p24gxJDhu6ljIEh1eQ==")));
    }
}
