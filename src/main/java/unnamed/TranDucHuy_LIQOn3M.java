package unnamed;

/**
 * "Xa phu" of the tools menu: asks the server for the coachman's destinations (the list request
 * 72 [6]) and waits for them.
 */
final class TranDucHuy_LIQOn3M implements Action {
    private final TranDucHuy_D2DHB2X scene;

    TranDucHuy_LIQOn3M(TranDucHuy_D2DHB2X scene) {
        this.scene = scene;
    }

    public void execute() {
        scene.TranDucHuy_sC5q4TL.sendByteOnly(6);
        TranDucHuy_taY6BEW.TranDucHuy_rrBxxHD();
    }
}
