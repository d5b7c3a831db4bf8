package unnamed;

import java.util.Vector;

/**
 * "Bán đấu giá": puts the selected item up for auction and waits for the market's answer.
 */
final class AuctionAction implements Action {
    private final Market market;

    AuctionAction(Market market) {
        this.market = market;
    }

    public void execute() {
        if (market.TranDucHuy_rrBxxHD >= 0) {
            Equipment item = (Equipment) ((Vector) Market.TranDucHuy_VZaAnos.elementAt(Market.TranDucHuy_VZaAnos(market))).elementAt(market.TranDucHuy_rrBxxHD);
            PacketSender.getInstance().sendShortPacket(item.TranDucHuy_OBoj313);
            TranDucHuy_taY6BEW.TranDucHuy_rrBxxHD();
        }
    }
}
