package unnamed;

import javax.microedition.io.Connector;
import javax.microedition.io.InputConnection;
import javax.microedition.io.OutputConnection;
import javax.microedition.io.SocketConnection;

final class ConnectTask implements Runnable {
    final TranDucHuy_xHTSgvx owner;
    public void run() {
        TranDucHuy_xHTSgvx.TranDucHuy_txiLqeN = false;
        (new Thread(new TranDucHuy_34tZqF1(this))).start();
         this.owner.TranDucHuy_xZVEBkI = true;
        this.owner.TranDucHuy_POosj66 = true;
        try {
            TranDucHuy_xHTSgvx.TranDucHuy_VZaAnos(this.owner, (SocketConnection) Connector.open(this.address));
            TranDucHuy_xHTSgvx.TranDucHuy_VZaAnos(this.owner, ((OutputConnection) TranDucHuy_xHTSgvx.TranDucHuy_VZaAnos(this.owner)).openDataOutputStream());
            this.owner.TranDucHuy_VZaAnos = ((InputConnection) TranDucHuy_xHTSgvx.TranDucHuy_VZaAnos(this.owner)).openDataInputStream();
            (new Thread(TranDucHuy_xHTSgvx.TranDucHuy_bMbeJQO(this.owner))).start();
            this.owner.TranDucHuy_rrBxxHD = new Thread(new TranDucHuy_UghnHPR(this.owner));
            this.owner.TranDucHuy_rrBxxHD.start();
            this.owner.TranDucHuy_romyI72 = System.currentTimeMillis();
            TranDucHuy_xHTSgvx.TranDucHuy_VZaAnos(this.owner, new Packet((byte) -40));
            this.owner.TranDucHuy_xZVEBkI = false;
            TranDucHuy_D2DHB2X.TranDucHuy_txiLqeN();
            return;
        } catch (Exception ex) {
            try {
                Thread.sleep(500L);
            } catch (InterruptedException e) {
            }
            if (TranDucHuy_xHTSgvx.TranDucHuy_txiLqeN) {
                return;
            }
            if (this.owner.TranDucHuy_bMbeJQO != null) {
                this.owner.TranDucHuy_bMbeJQO();
                TranDucHuy_D2DHB2X game = TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2;
                TranDucHuy_D2DHB2X.TranDucHuy_p3wB4ni();
            }
            return;
        }
    }

    ConnectTask(TranDucHuy_xHTSgvx owner, String address) {
        this.owner = owner;
        this.address = address;
    }

    private final String address;
}
