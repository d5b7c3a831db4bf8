package unnamed;

final class RequestAction implements TranDucHuy_3BYxAAy {

    public final void TranDucHuy_VZaAnos() {
        // Sends the code with the fixed argument 2 for the screen's nested id, then runs the
        // follow-up step.
        TranDucHuy_gmod6FP.TranDucHuy_VZaAnos().TranDucHuy_JyPZO7S(this.screen.TranDucHuy_VZaAnos.TranDucHuy_VZaAnos.TranDucHuy_VZaAnos.TranDucHuy_VZaAnos.TranDucHuy_rrBxxHD, 2, this.code);
        TranDucHuy_taY6BEW.TranDucHuy_JyPZO7S();
    }

    private TranDucHuy_jcDAqWg screen;
    private final int code;

    RequestAction(TranDucHuy_jcDAqWg screen, int code) {
        this.screen = screen;
        this.code = code;
    }
}
