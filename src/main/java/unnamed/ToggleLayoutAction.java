package unnamed;

final class ToggleLayoutAction
    implements Action {
    private InputDialog target;

    ToggleLayoutAction(InputDialog target) {
        this.target = target;
    }

    /**
     * The check reads commandAreaShown before it is flipped below, so the target is marked only
     * when the flag goes from false to true.
     */
    public final void execute() {
        TranDucHuy_taY6BEW.closeDialogs();
        if (!TranDucHuy_taY6BEW.commandAreaShown && TextInput.editing) {
            target.editPending = true;
            TextInput.editing = false;
        }
        TranDucHuy_D2DHB2X.layout = TranDucHuy_D2DHB2X.
            nextLayout;
        TranDucHuy_taY6BEW.commandAreaShown = !TranDucHuy_taY6BEW.
            commandAreaShown;
        // Called after the flip so layout uses the new value.
        TranDucHuy_taY6BEW.instance.sizeChanged(0, 0);
        TranDucHuy_taY6BEW.paused = false;
    }
}
