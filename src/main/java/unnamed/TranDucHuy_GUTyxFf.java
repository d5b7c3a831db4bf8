package unnamed;

import java.util.Vector;

/**
 * "Bán đấu giá": puts the selected item up for auction and waits for the market's answer.
 */
final class TranDucHuy_GUTyxFf implements Action {
    private final TranDucHuy_2XuHuvM market;

    TranDucHuy_GUTyxFf(TranDucHuy_2XuHuvM market) {
        this.market = market;
    }

    public void execute() {
        if (market.TranDucHuy_rrBxxHD >= 0) {
            TranDucHuy_2oIQFBh item = (TranDucHuy_2oIQFBh) ((Vector) TranDucHuy_2XuHuvM.TranDucHuy_VZaAnos.elementAt(TranDucHuy_2XuHuvM.TranDucHuy_VZaAnos(market))).elementAt(market.TranDucHuy_rrBxxHD);
            PacketSender.getInstance().sendShortPacket(item.TranDucHuy_OBoj313);
            TranDucHuy_taY6BEW.TranDucHuy_rrBxxHD();
        }
    }
}
