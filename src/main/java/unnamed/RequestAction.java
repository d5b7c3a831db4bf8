/*
 * Answers a pending request. It follows four previous links from the screen to reach the one that
 * holds the request id, sends that id with 2 and this action's code, then closes the open dialogs.
 */
package unnamed;

final class RequestAction implements Action {

    public final void execute() {
        PacketSender.getInstance().sendTypedValue(this.screen.previous.previous.previous.previous.requestId, 2, this.code);
        TranDucHuy_taY6BEW.closeDialogs();
    }

    private AnswerRequestAction screen;
    private final int code;

    RequestAction(AnswerRequestAction screen, int code) {
        this.screen = screen;
        this.code = code;
    }
}
