package unnamed;

/**
 * "Rút tiền": takes the money the market holds into the bag.
 */
final class WithdrawAction implements Action {
    public void execute() {
        // The reply's handler closes the wait shown next.
        PacketSender.getInstance().sendOne();
        TranDucHuy_taY6BEW.showWait();
    }
}
