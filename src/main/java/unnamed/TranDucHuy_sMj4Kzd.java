package unnamed;

/**
 * "Nghiền bột" of the blacksmith menu: the slot panel of the items to grind to powder.
 */
final class TranDucHuy_sMj4Kzd implements Action {
    private final TranDucHuy_D2DHB2X owner;

    TranDucHuy_sMj4Kzd(TranDucHuy_D2DHB2X owner) {
        this.owner = owner;
    }

    public void execute() {
        Popup.open(owner, "Nghiền bột", 9);
    }
}
