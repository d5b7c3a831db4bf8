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
        // Nothing is sent while no item is selected (index below 0).
        if (market.selectedIndex >= 0) {
            // The selected index counts within the list of the current tab.
            Equipment item = (Equipment) ((Vector) Market.tabItems.elementAt(Market.getTab(market))).elementAt(market.selectedIndex);
            PacketSender.getInstance().sendShortPacket(item.id);
            TranDucHuy_taY6BEW.showWait();
        }
    }
}
