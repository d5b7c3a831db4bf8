package unnamed;

/**
 * "Lấy ra" (out of the storage box) or "Bỏ vào" (into it): moves the whole stack.
 */
final class TranDucHuy_dabsHSr implements Action {
    private final boolean out;
    private final TranDucHuy_bzv2Qj5 slot;

    TranDucHuy_dabsHSr(TranDucHuy_Nli6Jan grid, boolean out, TranDucHuy_bzv2Qj5 slot) {
        this.out = out;
        this.slot = slot;
    }

    public void execute() {
        PacketSender.getInstance().sendShortByteFlush(slot.TranDucHuy_VZaAnos, (byte) (out ? 1 : 0));
        TranDucHuy_taY6BEW.TranDucHuy_rrBxxHD();
    }
}
