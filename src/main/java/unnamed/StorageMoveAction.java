package unnamed;

/**
 * "Lấy ra" (out of the storage box) or "Bỏ vào" (into it): moves the whole stack.
 */
final class StorageMoveAction implements Action {
    private final boolean out;
    private final ItemStack slot;

    StorageMoveAction(ItemGrid grid, boolean out, ItemStack slot) {
        this.out = out;
        this.slot = slot;
    }

    public void execute() {
        // The byte is 1 to take out and 0 to put in. No count is sent, since the whole stack
        // moves.
        PacketSender.getInstance().sendShortByteFlush(slot.template, (byte) (out ? 1 : 0));
        TranDucHuy_taY6BEW.showWait();
    }
}
