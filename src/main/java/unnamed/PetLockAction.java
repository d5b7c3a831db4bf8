package unnamed;

/**
 * "Khoá đồ thú" of the blacksmith menu: the slot panel of the pet gear to lock or unlock.
 */
final class PetLockAction implements Action {
    private final TranDucHuy_D2DHB2X owner;

    PetLockAction(TranDucHuy_D2DHB2X owner) {
        this.owner = owner;
    }

    public void execute() {
        // Sends kind 10, that is 72 [10], as the list request.
        Popup.open(owner, "Khoá đồ thú", 10);
    }
}
