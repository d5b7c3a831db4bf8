package unnamed;

import javax.microedition.io.Connector;
import javax.microedition.io.InputConnection;
import javax.microedition.io.OutputConnection;
import javax.microedition.io.SocketConnection;

final class ConnectTask implements Runnable {
    final ServerConnection owner;
    public void run() {
        ServerConnection.TranDucHuy_txiLqeN = false;
        (new Thread(new ConnectWatchdog(this))).start();
         this.owner.TranDucHuy_xZVEBkI = true;
        this.owner.TranDucHuy_POosj66 = true;
        try {
            ServerConnection.TranDucHuy_VZaAnos(this.owner, (SocketConnection) Connector.open(this.address));
            ServerConnection.TranDucHuy_VZaAnos(this.owner, ((OutputConnection) ServerConnection.TranDucHuy_VZaAnos(this.owner)).openDataOutputStream());
            this.owner.TranDucHuy_VZaAnos = ((InputConnection) ServerConnection.TranDucHuy_VZaAnos(this.owner)).openDataInputStream();
            (new Thread(ServerConnection.TranDucHuy_bMbeJQO(this.owner))).start();
            this.owner.TranDucHuy_rrBxxHD = new Thread(new ReaderThread(this.owner));
            this.owner.TranDucHuy_rrBxxHD.start();
            this.owner.TranDucHuy_romyI72 = System.currentTimeMillis();
            ServerConnection.TranDucHuy_VZaAnos(this.owner, new Packet((byte) -40));
            this.owner.TranDucHuy_xZVEBkI = false;
            TranDucHuy_D2DHB2X.startLogin();
            return;
        } catch (Exception ex) {
            try {
                Thread.sleep(500L);
            } catch (InterruptedException e) {
            }
            if (ServerConnection.TranDucHuy_txiLqeN) {
                return;
            }
            if (this.owner.TranDucHuy_bMbeJQO != null) {
                this.owner.TranDucHuy_bMbeJQO();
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
