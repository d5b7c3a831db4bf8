package unnamed;

final class TranDucHuy_xgqfZu3
implements Action
{
    private TranDucHuy_fkXH7NB model;

    TranDucHuy_xgqfZu3(TranDucHuy_fkXH7NB model) {
        this.model = model;
    }
    
    public final void execute() {
        TranDucHuy_fkXH7NB l = this.model;
        if (l.TranDucHuy_rrBxxHD < 0 || l.TranDucHuy_rrBxxHD > l.TranDucHuy_OBoj313.size() - 1) {
            return;
        }
        PacketSender.getInstance().sendShortInt(l.TranDucHuy_rrBxxHD, 1);
        l.TranDucHuy_OBoj313.elementAt(l.TranDucHuy_rrBxxHD);
    }
}
