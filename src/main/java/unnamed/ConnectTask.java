/*
 * Opens a socket connection on its own thread and wires it into the owner: it stores the socket,
 * opens the output and input streams from it, starts the sender and reader threads, records the
 * connect time, sends a first packet and starts login. A watchdog thread is started before the
 * connection attempt. If any step throws, it waits half a second and then, unless the connection
 * was closed on purpose and only if the owner has a handler, closes the owner and shows the
 * connect error.
 */
package unnamed;

import javax.microedition.io.Connector;
import javax.microedition.io.InputConnection;
import javax.microedition.io.OutputConnection;
import javax.microedition.io.SocketConnection;

final class ConnectTask implements Runnable {
    final ServerConnection owner;
    public void run() {
        // Cleared first so that the check in the catch block sees only a deliberate close made
        // during this attempt.
        ServerConnection.closedOnPurpose = false;
        (new Thread(new ConnectWatchdog(this))).start();
         this.owner.connecting = true;
        this.owner.connected = true;
        try {
            ServerConnection.setSocket(this.owner, (SocketConnection) Connector.open(this.address));
            // The streams come from the socket stored just above, so the socket must be set before
            // either is opened.
            ServerConnection.setOutput(this.owner, ((OutputConnection) ServerConnection.getSocket(this.owner)).openDataOutputStream());
            this.owner.input = ((InputConnection) ServerConnection.getSocket(this.owner)).openDataInputStream();
            (new Thread(ServerConnection.getSender(this.owner))).start();
            this.owner.readerThread = new Thread(new ReaderThread(this.owner));
            this.owner.readerThread.start();
            this.owner.connectedAt = System.currentTimeMillis();
            ServerConnection.sendNow(this.owner, new Packet((byte) -40));
            this.owner.connecting = false;
            TranDucHuy_D2DHB2X.startLogin();
            return;
        } catch (Exception ex) {
            try {
                Thread.sleep(500L);
            } catch (InterruptedException e) {
            }
            // A deliberate close ends the attempt quietly, with no error shown.
            if (ServerConnection.closedOnPurpose) {
                return;
            }
            if (this.owner.handler != null) {
                this.owner.close();
                TranDucHuy_D2DHB2X game = TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2;
                TranDucHuy_D2DHB2X.showConnectError();
            }
            return;
        }
    }

    ConnectTask(ServerConnection owner, String address) {
        this.owner = owner;
        this.address = address;
    }

    private final String address;
}
