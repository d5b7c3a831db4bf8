package unnamed;

/**
 * "Đóng" of the guide: drops the guide, so the next one asks the server again, and returns to the
 * scene.
 */
final class CloseGuideAction implements Action {
    /**
     * The guide passed in is not kept; the static instance is cleared instead.
     */
    CloseGuideAction(GuideScreen guide) {
    }

    public void execute() {
        GuideScreen.clearInstance();
        TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2.showScreen();
    }
}
