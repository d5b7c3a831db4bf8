package unnamed;

final class SendAction implements Action {
    public void execute() {
             PacketSender.getInstance().sendByteShortByte(0, this.target.TranDucHuy_bMbeJQO, this.target.TranDucHuy_xZVEBkI);
        this.target.TranDucHuy_Tr2FUdU = false;
        TranDucHuy_taY6BEW.TranDucHuy_JyPZO7S();
    }

    SendAction(TranDucHuy_Zqf5WDx target) {
        this.target = target;
    }

    private TranDucHuy_Zqf5WDx target;
}
