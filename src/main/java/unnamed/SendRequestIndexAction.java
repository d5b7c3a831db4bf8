/*
 * Sends the RequestList's selected index with operation 1 through sendShortInt, and does nothing
 * when that index lies outside 0 to size − 1.
 */
package unnamed;

final class SendRequestIndexAction
implements Action
{
    private RequestList model;

    SendRequestIndexAction(RequestList model) {
        this.model = model;
    }
    
    public final void execute() {
        RequestList list = this.model;
        if (list.selectedIndex < 0 || list.selectedIndex > list.requests.size() - 1) {
            return;
        }
        PacketSender.getInstance().sendShortInt(list.selectedIndex, 1);
        list.requests.elementAt(list.selectedIndex);
    }
}
