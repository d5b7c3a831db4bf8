package unnamed;

import java.io.DataInputStream;

/**
 * Applies what the server sends. Each reply is read in the layout the stand-in server writes:
 * 1 login [byte ok; ok: short id, UTF name, short x, short y; else UTF reason], -24 guide [UTF].
 */
public final class ServerInfo {
    private static ServerInfo instance;

    static ServerInfo instance() {
        return instance == null ? (instance = new ServerInfo()) : instance;
    }

    void onMessage(Packet packet) throws Exception {
        DataInputStream in = packet.in;
        switch (packet.command) {
            case 1:
                if (in.readByte() == 1) {
                    TranDucHuy_fVguw13 player = new TranDucHuy_fVguw13();
                    player.TranDucHuy_CeaDRC4 = in.readShort();
                    player.TranDucHuy_JLJDarn = in.readUTF();
                    player.TranDucHuy_JR10DGU = in.readShort();
                    player.TranDucHuy_Zqf5WDx = in.readShort();
                    TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2.TranDucHuy_IiSf0Pz = player;
                    TranDucHuy_taY6BEW.TranDucHuy_JyPZO7S();
                    TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2.TranDucHuy_POosj66();
                } else {
                    TranDucHuy_xHTSgvx.TranDucHuy_VZaAnos().TranDucHuy_bMbeJQO();
                    TranDucHuy_taY6BEW.TranDucHuy_VZaAnos(in.readUTF());
                }
                break;
            case -24:
                GuideScreen.getInstance().TranDucHuy_VZaAnos(in.readUTF());
                break;
        }
        packet.close();
    }

    // the connection broke while logged in: back to the login screen, say why, and log in again
    // when Auto Login holds an account
    void onDisconnect() {
        new ResetGameAction().execute();
        TranDucHuy_taY6BEW.TranDucHuy_VZaAnos("Mất kết nối với máy chủ.");
        TranDucHuy_VZaAnos.relogin();
    }
}
