package unnamed;

/**
 * Action that clears the owner's boolean flag when run.
 */
final class ClearFlagAction implements Action {

    public final void execute() {
        this.owner.TranDucHuy_VZaAnos = false;
    }

    private TranDucHuy_rRh7eiY owner;

    ClearFlagAction(TranDucHuy_rRh7eiY owner) {
        this.owner = owner;
    }
}
