package unnamed;

/**
 * "Có" when a selection is refused during the auto refine: stops it (level 0), and waits.
 */
final class SelectLockAction implements Action {
    /**
     * The SelectAction argument is not kept.
     */
    SelectLockAction(SelectAction select) {
    }

    public void execute() {
        PacketSender.getInstance().sendByteReply(0);
        TranDucHuy_taY6BEW.showWait();
    }
}
