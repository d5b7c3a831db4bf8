package unnamed;

/**
 * "Cộng thuộc tính" of the blacksmith menu: asks for the potential, 72 [5]; its menu adds points.
 */
final class AddPointsAction implements Action {
    private final TranDucHuy_D2DHB2X owner;

    AddPointsAction(TranDucHuy_D2DHB2X owner) {
        this.owner = owner;
    }

    public void execute() {
        // Code 5 of the blacksmith menu; the wait screen follows while the answer is awaited.
        owner.sender.sendByteOnly(5);
        TranDucHuy_taY6BEW.showWait();
    }
}
