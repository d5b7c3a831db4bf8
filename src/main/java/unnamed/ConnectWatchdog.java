package unnamed;

/**
 * Watchdog of one connection attempt: a connect still running after ten seconds is given up and
 * reported as failed.
 */
final class ConnectWatchdog implements Runnable {
    private final ConnectTask task;

    ConnectWatchdog(ConnectTask task) {
        this.task = task;
    }

    public void run() {
        try {
            Thread.sleep(10000L);
        } catch (InterruptedException e) {
        }
        if (task.owner.TranDucHuy_xZVEBkI && !ServerConnection.TranDucHuy_txiLqeN) {
            task.owner.TranDucHuy_bMbeJQO();
            TranDucHuy_D2DHB2X.showConnectError();
        }
    }
}
