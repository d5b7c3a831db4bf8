package unnamed;

/**
 * "Khoá đồ thú" of the blacksmith menu: the slot panel of the pet gear to lock or unlock.
 */
final class TranDucHuy_QT2cB7D implements Action {
    private final TranDucHuy_D2DHB2X owner;

    TranDucHuy_QT2cB7D(TranDucHuy_D2DHB2X owner) {
        this.owner = owner;
    }

    public void execute() {
        Popup.open(owner, "Khoá đồ thú", 10);
    }
}
