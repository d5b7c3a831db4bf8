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
        if (l.selectedIndex < 0 || l.selectedIndex > l.requests.size() - 1) {
            return;
        }
        PacketSender.getInstance().sendShortInt(l.selectedIndex, 1);
        l.requests.elementAt(l.selectedIndex);
    }
}
