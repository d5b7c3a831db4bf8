/*
 * Runs the login off the calling thread: after a half-second pause it resets TranDucHuy_taY6BEW,
 * sends a type -1 packet holding the byte 2, then a type 1 packet with the credentials, app
 * fields, platform name, port, secure flag and one byte from TranDucHuy_p3wB4ni.values. loading is
 * cleared at the end, also after an IOException while writing or sending.
 */
package unnamed;

import game.GameMidlet;

import java.io.IOException;

final class LoginThread implements Runnable {
    private final String username;
    private final String password;

    LoginThread(String username, String password) {
        this.username = username;
        this.password = password;
    }

    @Override
    public final void run() {
        try {
            // An interrupt only cuts the pause short; the login still goes ahead.
            Thread.sleep(500L);
        }
        catch (InterruptedException interruptedException) {
            // empty catch block
        }
        TranDucHuy_taY6BEW.reset();
        PacketSender network = PacketSender.getInstance();
        Packet message = PacketSender.createPacket((byte) -1);
        try {
            message.out.writeByte(2);
        }
        catch (Exception exception) {
            // empty catch block
        }
        network.connection.send(message);
        message.close();
        Packet msgOut = PacketSender.createPacket((byte) 1);
        try {
            msgOut.out.writeUTF(username);
            msgOut.out.writeUTF(password);
            msgOut.out.writeUTF(GameMidlet.appId);
            msgOut.out.writeUTF(System.getProperty("microedition.platform"));
            msgOut.out.writeUTF(GameMidlet.appCode);
            msgOut.out.writeUTF(GameMidlet.appChannel);
            msgOut.out.writeUTF(GameMidlet.appLocale);
            msgOut.out.writeByte(0);
            msgOut.out.writeShort(TranDucHuy_taY6BEW.port);
            // The secure flag goes out as -1 for true and 0 for false.
            msgOut.out.writeByte(TranDucHuy_taY6BEW.secure ? -1 : 0);
            // An index past the end of TranDucHuy_p3wB4ni.values sends 0.
            msgOut.out.writeByte(TranDucHuy_p3wB4ni.TranDucHuy_VZaAnos > TranDucHuy_p3wB4ni.values.length - 1 ? 0 : (int) TranDucHuy_p3wB4ni.values[TranDucHuy_p3wB4ni.TranDucHuy_VZaAnos]);
            network.connection.send(msgOut);
            msgOut.close();
        }
        catch (IOException iOException) {
            // empty catch block
        }
        TranDucHuy_taY6BEW.loading = false;
    }
}
