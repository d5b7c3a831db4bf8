package unnamed;

/**
 * "Khảm" of the blacksmith menu: the slot panel of the items and gems to inlay.
 */
final class InlayAction implements Action {
    private final TranDucHuy_D2DHB2X owner;

    InlayAction(TranDucHuy_D2DHB2X owner) {
        this.owner = owner;
    }

    public void execute() {
        Popup.open(owner, "Khảm", 11);
    }
}
