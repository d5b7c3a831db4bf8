package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * The market, in three tabs: the bag's items, which may be sold or put up for auction; what the
 * player has on the market, with the money its sales made; what others sell. Left and right
 * change the tab, up and down the selected item (five a page), fire shows the item, "Menu" offers
 * the tab's commands and the next page.
 */
final class Market extends BaseScreen {
    /**
     * Indexed by tab: 0 is the bag, 1 the player's own sales, 2 what others sell.
     */
    private static final String[] TABS = { "Hành trang", "Ký gửi", "Chợ" };
    /**
     * Each row is 20 pixels high and starts at y 44. Paint and the pointer test in update both
     * rely on this.
     */
    private static final int PAGE = 5;
    // the items of each tab; the first is the bag's own list
    static final Vector tabItems = new Vector();
    // the page of each tab; it only counts up and is taken modulo the pages
    static int[] tabPages = new int[3];
    // money the player's sales made, held until withdrawn
    static long earnings;
    // the selected item's info is shown; opening a menu hides it
    boolean infoShown;
    // the selected item in the tab's list, -1 for none
    int selectedIndex = -1;
    // selling is not offered on this tab
    boolean sellingDisabled;
    private int tab;
    private String[] info;

    static {
        // The bag tab holds MapCharacter.equipmentItems itself, not a copy, so changes to the bag
        // show here directly.
        tabItems.addElement(MapCharacter.equipmentItems);
        tabItems.addElement(new Vector());
        tabItems.addElement(new Vector());
    }

    Market() {
        rightCommand = new MenuItem("Đóng", new RefreshAction());
        leftCommand = new MenuItem("Menu", new Action() {
            public void execute() {
                Vector menu = new Vector();
                if (tab == 0) {
                    menu.addElement(new MenuItem("Bán", new SellMenuCommand(Market.this)));
                } else if (tab == 1) {
                    menu.addElement(new MenuItem("Kho", new MenuAction(Market.this, list())));
                } else if (selectedIndex >= 0) {
                    // bought on the client alone: paid from the xu, kept in the bag until the server
                    // sends the bag again
                    Equipment item = (Equipment) list().elementAt(selectedIndex);
                    menu.addElement(new MenuItem("Mua", new BuyItemCommand(new Shop(TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2.player), item, item)));
                }
                menu.addElement(new MenuItem("Trang sau", new CounterIncrementAction(new MarketPageHolder(Market.this))));
                infoShown = false;
                TranDucHuy_taY6BEW.TranDucHuy_LU22quB.TranDucHuy_VZaAnos(menu, 0);
            }
        });
        // Opens on the bag tab with nothing selected and no info shown.
        turn(0);
    }

    // the market shown, or a new one that becomes the screen shown
    static Market open() {
        if (TranDucHuy_taY6BEW.screen instanceof Market) {
            return (Market) TranDucHuy_taY6BEW.screen;
        }
        Market market = new Market();
        market.showScreen();
        return market;
    }

    // the tab a market shows
    static int getTab(Market market) {
        return market.tab;
    }

    private Vector list() {
        return (Vector) tabItems.elementAt(tab);
    }

    private int page() {
        // Example: 12 items give 3 pages, so a count of 4 shows page 1. An empty list still counts
        // as one page, which avoids a division by zero.
        return tabPages[tab] % Math.max(1, (list().size() + PAGE - 1) / PAGE);
    }

    private void turn(int to) {
        tab = to;
        sellingDisabled = tab != 0;
        infoShown = false;
        selectedIndex = -1;
    }

    // shows the item's info, from its line `line` on
    void showInfo(int line, Equipment item) {
        String[] lines = TextStyle.plain[0].wrap(item.getInfo().trim(), TranDucHuy_taY6BEW.screenWidth - 30);
        // line must not exceed the number of wrapped lines, or the array size goes negative.
        info = new String[lines.length - line];
        System.arraycopy(lines, line, info, 0, info.length);
        infoShown = true;
    }

    public boolean handleKey(int key) {
        if (key == 4 || key == 6) {
            // Key 4 adds 2 instead of subtracting 1, so the remainder never goes negative: tab 0
            // goes to 2.
            turn((tab + (key == 4 ? 2 : 1)) % 3);
        } else if (key == 2 || key == 8) {
            // Movement stays within the shown page. On an empty page last is first - 1, so nothing
            // can be selected.
            int first = page() * PAGE, last = Math.min(list().size(), first + PAGE) - 1;
            // With nothing selected, the first key picks the page's first row.
            int to = selectedIndex < 0 ? first : selectedIndex + (key == 2 ? -1 : 1);
            selectedIndex = to < first || to > last ? selectedIndex : to;
            infoShown = false;
        } else if (key == 5) {
            new SelectItemAction(new MarketItemHolder(this)).execute();
        } else {
            return super.handleKey(key);
        }
        return true;
    }

    public void update() {
        // a new page or a shorter list drops a selection that is no longer shown
        if (selectedIndex >= list().size() || selectedIndex >= 0 && selectedIndex / PAGE != page()) {
            selectedIndex = -1;
            infoShown = false;
        }
        if (TranDucHuy_taY6BEW.released && TranDucHuy_taY6BEW.pointerIn(0, 44, TranDucHuy_taY6BEW.screenWidth, PAGE * 20)) {
            // Example: a tap at y 84 is row (84 - 44) / 20 = 2 of the page.
            int i = page() * PAGE + (TranDucHuy_taY6BEW.pointerY - 44) / 20;
            if (i < list().size()) {
                selectedIndex = i;
                handleKey(5);
            }
        }
        super.update();
    }

    public void paint(Graphics g) {
        int w = TranDucHuy_taY6BEW.screenWidth;
        Resources.drawBox(g, 0, 0, w, TranDucHuy_taY6BEW.screenHeight);
        Vector list = list();
        int page = page();
        TextStyle.title.draw(g, "< " + TABS[tab] + " >", w / 2, 6, 2);
        TextStyle.plain[0].draw(g, "Trang " + (page + 1) + "/" + Math.max(1, (list.size() + PAGE - 1) / PAGE)
                + (tab == 1 ? "   Tiền bán: " + earnings + " xu" : ""), 8, 24, 0);
        for (int i = page * PAGE; i < list.size() && i < page * PAGE + PAGE; i++) {
            Equipment item = (Equipment) list.elementAt(i);
            // Example: item 7 sits at 44 + 2 * 20 = 84.
            int y = 44 + i % PAGE * 20;
            if (i == selectedIndex) {
                g.setColor(0x4060A0);
                g.fillRect(4, y, w - 8, 20);
            }
            Resources.drawIcon(g, 0, 16, y + 10, 3);
            TextStyle.plain[0].draw(g, item.name, 30, y + 4, 0);
            if (tab > 0) {
                // A price of 0 or less means the item is up for auction.
                TextStyle.styles[3].draw(g, item.price > 0 ? item.price + " xu" : "Đấu giá", w - 8, y + 4, 1);
            }
        }
        if (infoShown && info != null) {
            // The box starts just under the five rows: 50 + 5 * 20 = 150.
            int top = 50 + PAGE * 20;
            Resources.drawBox(g, 8, top, w - 16, info.length * 14 + 6);
            for (int i = 0; i < info.length; i++) {
                TextStyle.plain[0].draw(g, info[i], 14, top + 3 + i * 14, 0);
            }
        }
        super.paint(g);
    }
}
