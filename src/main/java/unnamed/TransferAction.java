/*
 * Sends the amount typed in the input dialog as an int in packet -20, then shows a notice and
 * returns to the main screen.
 */
package unnamed;

import java.io.IOException;

final class TransferAction
    implements Action {
    public final void execute() {
        String amount = TranDucHuy_taY6BEW.inputDialog.field.text;
        // Empty input does nothing at all, without sending or showing a notice.
        if (!amount.equals("")) {
            try {
                PacketSender client = PacketSender.getInstance();
                int value = Integer.parseInt(amount);
                Packet message = PacketSender.createPacket((byte) -20);
                try {
                    message.out.writeInt(value);
                }
                catch (IOException ignored) {
                }
                client.connection.send(message);
                // Shown once send returns, without waiting for any server reply.
                TranDucHuy_taY6BEW.TranDucHuy_VZaAnos("Đã chuyển tiền thành công");
                TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2.showScreen();
            }
            catch (Exception ex) {
                // A NumberFormatException from parseInt lands here before anything is sent.
                TranDucHuy_taY6BEW.TranDucHuy_VZaAnos("Bạn phải nhập số");
            }
        }
    }
}
