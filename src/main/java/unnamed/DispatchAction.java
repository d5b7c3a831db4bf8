/*
 * Sends the target list's currently selected index to the server through sendShortInt, with 3 as
 * the second argument.
 */
package unnamed;

final class DispatchAction implements Action {

    public final void execute() {
        PacketSender.getInstance().sendShortInt(this.target.selectedIndex, 3);
    }

    private RequestList target;

    DispatchAction(RequestList target) {
        this.target = target;
    }
}
