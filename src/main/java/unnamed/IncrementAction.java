/*
 * Sends the stored index paired with the value 1 through the owner's sender, then shows the wait
 * indicator.
 */
package unnamed;

final class IncrementAction implements Action {
    public void execute() {
        this.owner.sender.sendByteBytePair(this.index, 1);
        TranDucHuy_taY6BEW.showWait();
    }

    IncrementAction(TranDucHuy_D2DHB2X owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    private TranDucHuy_D2DHB2X owner;

    private int index;
}
