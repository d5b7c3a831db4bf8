package unnamed;

final class ClearSelectionAction
    implements Action {
    private TranDucHuy_D2DHB2X owner;
    private final int id;

    ClearSelectionAction(TranDucHuy_D2DHB2X screen, int id) {
        this.owner = screen;
        this.id = id;
    }

    /**
     * Passes -1 with the id, then clears the canvas-wide dialog reference.
     */
    public final void execute() {
        owner.sender.sendShortThenByte(id, -1);
        TranDucHuy_taY6BEW.dialog = null;
    }
}
