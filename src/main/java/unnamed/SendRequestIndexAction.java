package unnamed;

final class SendRequestIndexAction
implements Action
{
    private RequestList model;

    SendRequestIndexAction(RequestList model) {
        this.model = model;
    }
    
    public final void execute() {
        RequestList l = this.model;
        if (l.TranDucHuy_rrBxxHD < 0 || l.TranDucHuy_rrBxxHD > l.TranDucHuy_OBoj313.size() - 1) {
            return;
        }
        PacketSender.getInstance().sendShortInt(l.TranDucHuy_rrBxxHD, 1);
        l.TranDucHuy_OBoj313.elementAt(l.TranDucHuy_rrBxxHD);
    }
}
