package unnamed;

import game.GameMidlet;

/**
 * A web request of GameMidlet.startTask: shows the message while it waits, asks the address, then
 * runs the success action when an answer came and the error action when none did.
 */
public final class WebRequest implements Runnable {
    private final String msg;
    private final String url;
    private final Action success;
    private final Action error;

    public WebRequest(String msg, String url, Action success, Action error) {
        this.msg = msg;
        this.url = url;
        this.success = success;
        this.error = error;
    }

    public void run() {
        // This wait has no close command, so the success or error action has to replace it.
        TranDucHuy_taY6BEW.showWait(msg, false);
        // Any non-null answer counts as success; the answer itself is not passed on.
        if (GameMidlet.httpGet(url) != null) {
            success.execute();
        } else {
            error.execute();
        }
    }
}
