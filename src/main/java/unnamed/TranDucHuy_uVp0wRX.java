package unnamed;

/**
 * "Khảm" of the blacksmith menu: the slot panel of the items and gems to inlay.
 */
final class TranDucHuy_uVp0wRX implements Action {
    private final TranDucHuy_D2DHB2X owner;

    TranDucHuy_uVp0wRX(TranDucHuy_D2DHB2X owner) {
        this.owner = owner;
    }

    public void execute() {
        Popup.open(owner, "Khảm", 11);
    }
}
