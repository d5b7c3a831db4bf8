package unnamed;

/**
 * "Nghiền bột" of the blacksmith menu: the slot panel of the items to grind to powder.
 */
final class GrindAction implements Action {
    private final TranDucHuy_D2DHB2X owner;

    GrindAction(TranDucHuy_D2DHB2X owner) {
        this.owner = owner;
    }

    public void execute() {
        // "Khảm" opens the same Popup with 11.
        Popup.open(owner, "Nghiền bột", 9);
    }
}
