package unnamed;

import java.util.Vector;

/**
 * "Bỏ vào hành trang": takes the selected item off the market, back into the bag.
 */
final class UnlistAction implements Action {
    private final MenuAction menu;

    UnlistAction(MenuAction menu) {
        this.menu = menu;
    }

    public void execute() {
        Market market = menu.market;
        // The selected row indexes the current tab's item list; an index past its end makes
        // elementAt throw.
        Equipment item = (Equipment) ((Vector) Market.tabItems.elementAt(Market.getTab(market))).elementAt(market.selectedIndex);
        PacketSender.getInstance().sendShort(item.id);
        TranDucHuy_taY6BEW.showWait();
    }
}
