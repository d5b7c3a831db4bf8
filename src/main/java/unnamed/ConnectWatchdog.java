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
            // An interrupt ends the wait early, and the check below still runs.
            Thread.sleep(10000L);
        } catch (InterruptedException e) {
        }
        // A close done on purpose in the meantime is not reported.
        if (task.owner.connecting && !ServerConnection.closedOnPurpose) {
            task.owner.close();
            TranDucHuy_D2DHB2X.showConnectError();
        }
    }
}
