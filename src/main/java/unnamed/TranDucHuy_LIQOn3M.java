package unnamed;

/**
 * "Xa phu" of the tools menu: asks the server for the coachman's destinations (the list request
 * 72 [13]) and waits for them; each becomes an EnterMapAction.
 */
final class TranDucHuy_LIQOn3M implements Action {
    private final TranDucHuy_D2DHB2X scene;

    TranDucHuy_LIQOn3M(TranDucHuy_D2DHB2X scene) {
        this.scene = scene;
    }

    public void execute() {
        // Both flags are set before the request goes out, so they are already up when the reply
        // arrives.
        GameMap.busy = true;
        GameMap.waiting = true;
        // Byte 13 asks for the coachman's list; the reply's handler closes the wait that follows.
        scene.sender.sendByteOnly(13);
        TranDucHuy_taY6BEW.showWait();
    }
}
