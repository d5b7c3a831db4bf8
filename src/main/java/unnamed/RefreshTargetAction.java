/*
 * Shows the owner's current focus title next to the focus itself, read at execute time.
 */
package unnamed;

final class RefreshTargetAction
    implements Action {
    private TranDucHuy_D2DHB2X owner;

    RefreshTargetAction(TranDucHuy_D2DHB2X screen) {
        this.owner = screen;
    }

    public final void execute() {
        TranDucHuy_D2DHB2X.showTitle(owner.focus.title,
                                           owner.focus);
    }
}
