package unnamed;

final class SendAction implements Action {
    public void execute() {
             PacketSender.getInstance().sendByteShortByte(0, this.target.TranDucHuy_bMbeJQO, this.target.TranDucHuy_xZVEBkI);
        this.target.TranDucHuy_Tr2FUdU = false;
        TranDucHuy_taY6BEW.TranDucHuy_JyPZO7S();
    }

    SendAction(Offer target) {
        this.target = target;
    }

    private Offer target;
}
