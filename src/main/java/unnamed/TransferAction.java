package unnamed;

import java.io.IOException;

final class TransferAction
    implements TranDucHuy_3BYxAAy {
    /**
     * Empty input does nothing.
     */
    public final void TranDucHuy_VZaAnos() {
        String amount = TranDucHuy_taY6BEW.TranDucHuy_uXYsRHb.TranDucHuy_VZaAnos.TranDucHuy_JyPZO7S;
        if (!amount.equals("")) {
            try {
                TranDucHuy_gmod6FP client = TranDucHuy_gmod6FP.TranDucHuy_VZaAnos();
                // Non-numeric input throws here and shows the number notice; any send failure
                // lands in the same catch.
                int value = Integer.parseInt(amount);
                TranDucHuy_xDXVmht message = TranDucHuy_gmod6FP.TranDucHuy_VZaAnos((byte) -20);
                try {
                    message.TranDucHuy_sY4KZKh.writeInt(value);
                }
                catch (IOException ignored) {
                }
                client.TranDucHuy_VZaAnos.TranDucHuy_VZaAnos(message);
                // Success is shown right after sending, without waiting for a reply.
                TranDucHuy_taY6BEW.TranDucHuy_VZaAnos("Đã chuyển tiền thành công");
                TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2.TranDucHuy_POosj66();
            }
            catch (Exception ex) {
                TranDucHuy_taY6BEW.TranDucHuy_VZaAnos("Bạn phải nhập số");
            }
        }
    }
}
