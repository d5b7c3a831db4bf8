package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * The item grid in one of five modes: the shop, a trade, the storage box, the bag and the gifts.
 * The arrows move the selected cell; fire or a tap runs the mode's cell action, the left soft key
 * the mode's command, "Đóng" goes back to the scene. Info texts show in a bubble at a cell.
 * In a trade the rows above the last hold the two offers (columns 0-2 the player's, 3-5 the
 * partner's, three per row); the last row holds the player's items, then the amounts it may offer,
 * with as many columns as these need.
 * The storage box shows its content in rows 0-1 and the bag's stacks in row 2.
 */
final class ItemGrid extends BaseScreen {
    /**
     * These values index TITLES, so their order must match it.
     */
    static final int SHOP = 0, TRADE = 1, BOX = 2, BAG = 3, GIFT = 4;
    private static final String[] TITLES = { "Cửa hàng", "Giao dịch", "Rương đồ", "Hành trang", "Quà tặng" };
    /**
     * The grid's origin. Paint translates by these values and update maps taps with them, so both
     * must change together.
     */
    private static final int X = 10, Y = 30;
    // how far the grid is scrolled to the left, in pixels
    static int scrollX;
    // the player whose bag is shown
    static MapCharacter bagOwner;
    final int mode;
    // the selected cell, the columns, the cell size
    int selectedCell;
    int columns = 8;
    int cellSize = 18;
    // in a trade: the 1-based number of the last row, and whether the player has locked
    int tradeRows = 4;
    boolean locked;
    // the storage box's stacks, the stacks that may go into it, the stacks that may be sold
    Vector boxStacks = new Vector();
    /**
     * Both start as the bag vector itself, so they follow its in-place refills.
     */
    Vector storableStacks = ItemStack.bag;
    Vector sellableStacks = ItemStack.bag;
    private final Action fire;
    String[] bubble;
    private int bubbleX;
    private int bubbleY;

    ItemGrid(int mode) {
        this.mode = mode;
        bagOwner = TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2.player;
        rightCommand = new MenuItem("Đóng", new UpdateAction(this));
        if (mode == SHOP) {
            fire = new GridClickAction(this);
            leftCommand = new MenuItem("Mua", fire);
        } else if (mode == TRADE) {
            // At least 6 columns for the two three-column offers, more if the last row needs them.
            // For example, 4 items and 3 currencies give 7 columns.
            columns = Math.max(6, MapCharacter.equipmentItems.size() + Currency.all.length);
            fire = new ClickAction(this);
            // A trade starts unlocked, so the left command starts as "Khóa".
            locks(false, false);
        } else if (mode == BOX) {
            cellSize = 24;
            fire = new SlotMenuAction(this);
            leftCommand = new MenuItem("Chọn", fire);
        } else if (mode == BAG) {
            fire = new CellMenuAction(this);
            leftCommand = new MenuItem("Menu", new ShowAction(this));
        } else {
            fire = new SelectTileAction(this);
            leftCommand = new MenuItem("Chọn", fire);
        }
    }

    // the grid of that mode: the one shown, or a new one that becomes the screen shown
    static ItemGrid open(int mode) {
        if (TranDucHuy_taY6BEW.screen instanceof ItemGrid
                && ((ItemGrid) TranDucHuy_taY6BEW.screen).mode == mode) {
            return (ItemGrid) TranDucHuy_taY6BEW.screen;
        }
        ItemGrid grid = new ItemGrid(mode);
        grid.showScreen();
        return grid;
    }

    // the trade's locks as the server tells them: "Khóa", then "Xin chờ", then "Đồng ý"
    void locks(boolean mine, boolean partner) {
        locked = mine;
        leftCommand = !mine ? new MenuItem("Khóa", new ShowWaitAction(this))
                : partner ? new MenuItem("Đồng ý", new AcceptTradeAction(this))
                : new MenuItem("Xin chờ", new CloseAction());
    }

    // drops the info bubble
    void clearBubble() {
        bubble = null;
    }

    /**
     * Shop, bag and gifts count their entries. Trade and box count the whole grid.
     */
    private int count() {
        switch (mode) {
            case SHOP: return TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2.shopItems.size();
            case BAG: return sellableStacks.size() + MapCharacter.equipmentItems.size();
            case GIFT: return MapCharacter.gifts.size();
        }
        return rows() * columns;
    }

    private int rows() {
        // Rounds up: 17 entries in 8 columns give (17 + 7) / 8 = 3 rows. An empty list still gets
        // one row. count() and rows() never call each other for the same mode, so there is no
        // loop.
        return mode == TRADE ? tradeRows : mode == BOX ? 3 : Math.max(1, (count() + columns - 1) / columns);
    }

    private static Object at(Vector v, int i) {
        // Out-of-range indices give null, an empty cell, instead of throwing.
        return i >= 0 && i < v.size() ? v.elementAt(i) : null;
    }

    // what cell i shows, or null
    private Object cell(int i) {
        int row = i / columns, col = i % columns;
        MapCharacter player = TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2.player;
        switch (mode) {
            case SHOP: return at(TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2.shopItems, i);
            case BAG: return i < sellableStacks.size() ? at(sellableStacks, i)
                    : at(MapCharacter.equipmentItems, i - sellableStacks.size());
            case GIFT: return at(MapCharacter.gifts, i);
            // Rows 0-1 index the box by cell number. Row 2 indexes the storable stacks by column
            // alone.
            case BOX: return row < 2 ? at(boxStacks, i) : at(storableStacks, col);
        }
        if (row + 1 < tradeRows) {
            // Three cells per offer row. For example, row 1, column 4 is partner offer 1·3 + 4 - 3
            // = 4.
            return col < 3 ? at(player.ownOffer, row * 3 + col) : col < 6 ? at(player.partnerOffer, row * 3 + col - 3) : null;
        }
        if (col < MapCharacter.equipmentItems.size()) {
            return MapCharacter.equipmentItems.elementAt(col);
        }
        // j counts down only for currencies with something left and that are tradable, so column j
        // past the items shows the j-th such currency. The short-circuit skips the j-- for the
        // others.
        for (int k = 0, j = col - MapCharacter.equipmentItems.size(); k < Currency.all.length; k++) {
            Currency s = Currency.all[k];
            if (s.amount - s.offered > 0 && s.tradable && j-- == 0) {
                return s;
            }
        }
        return null;
    }

    private static String name(short template) {
        ItemTemplate t = Resources.getTemplate(template);
        return t == null ? "?" : t.name;
    }

    // the line under the grid for a cell, and the number drawn on it
    private static String label(Object o, boolean line) {
        if (o instanceof ItemStack) {
            ItemStack s = (ItemStack) o;
            // The number on the cell is the count alone; the line under the grid adds the name.
            return line ? name(s.template) + " x" + s.count : "" + s.count;
        }
        if (o instanceof TradeAmount) {
            TradeAmount a = (TradeAmount) o;
            return (line ? Currency.all[a.currencyIndex].name + ": " : "") + a.amount;
        }
        if (o instanceof Currency) {
            Currency s = (Currency) o;
            return (line ? s.name + ": " : "") + (s.amount - s.offered);
        }
        // Only stacks, amounts and currencies draw a number on their cell.
        if (!line) {
            return "";
        }
        if (o instanceof ItemTemplate) {
            ItemTemplate t = (ItemTemplate) o;
            return t.name + " - " + t.price + (t.currency == 0 ? " xu" : " lượng");
        }
        if (o instanceof Gift) {
            return name(((Gift) o).template);
        }
        // Any other non-null object is taken as Equipment; another type would throw
        // ClassCastException.
        return o == null ? "" : ((Equipment) o).name;
    }

    public boolean handleKey(int key) {
        if (key == 2 || key == 4 || key == 6 || key == 8) {
            int to = selectedCell + (key == 4 ? -1 : key == 6 ? 1 : key == 2 ? -columns : columns);
            // Trade and box allow moving over the whole grid. Other modes stop at the last entry,
            // so trailing empty cells cannot be selected.
            if (to >= 0 && to < (mode == TRADE || mode == BOX ? rows() * columns : count())) {
                selectedCell = to;
            }
            clearBubble();
            return true;
        }
        // && binds tighter than ||: key 5 fires in every mode, key 12 only in gift mode.
        if (key == 5 || key == 12 && mode == GIFT) {
            // a gift is sent by the selected index, so an empty cell is not run, by fire or "Chọn"
            if (mode != GIFT || cell(selectedCell) != null) {
                clearBubble();
                fire.execute();
            }
            return true;
        }
        return super.handleKey(key);
    }

    public void update() {
        int c = cellSize;
        if (TranDucHuy_taY6BEW.released && TranDucHuy_taY6BEW.pointerIn(X, Y, TranDucHuy_taY6BEW.screenWidth - 2 * X, rows() * c)) {
            // Row from y, column from x shifted by the scroll. With cell 18 and no scroll, a tap
            // at 50,40 gives column 2, row 0, cell 2.
            int i = (TranDucHuy_taY6BEW.pointerY - Y) / c * columns + (TranDucHuy_taY6BEW.pointerX - X + scrollX) / c;
            // Rejects taps right of the last column when the grid is narrower than the area.
            if ((TranDucHuy_taY6BEW.pointerX - X + scrollX) / c < columns) {
                selectedCell = i;
                handleKey(5);
            }
        }
        super.update();
    }

    public void paint(Graphics g) {
        int w = TranDucHuy_taY6BEW.screenWidth, c = cellSize, n = rows() * columns;
        Resources.drawBox(g, 0, 0, w, TranDucHuy_taY6BEW.screenHeight);
        String title = TITLES[mode];
        if (Currency.all.length > 0) {
            title += "  " + label(Currency.all[0], true);
        }
        TextStyle.title.draw(g, title, w / 2, 8, 2);
        // Keeps the selected column's right edge in view. With width 176, cell 18 and column 9
        // selected, 10·18 - 156 = 24 pixels.
        scrollX = Math.max(0, (selectedCell % columns + 1) * c - (w - 2 * X));
        g.translate(X - scrollX, Y);
        for (int i = 0; i < n; i++) {
            int x = i % columns * c, y = i / columns * c;
            g.setColor(i == selectedCell ? 0xFFFF80 : 0x404868);
            g.drawRect(x, y, c - 1, c - 1);
            Object o = cell(i);
            if (o != null) {
                Resources.drawIcon(g, 0, x + c / 2, y + c / 2, 3);
                TextStyle.styles[3].draw(g, label(o, false), x + c - 1, y + c - 13, 1);
            }
        }
        // Undoes only the horizontal scroll, so the label and bubble sit at X while staying below
        // Y.
        g.translate(scrollX, 0);
        TextStyle.plain[0].draw(g, label(cell(selectedCell), true), 0, rows() * c + 6, 0);
        if (bubble != null) {
            // The bubble is 150 wide and pushed left to stay inside the grid area. Each line is 14
            // pixels plus 6 for padding.
            int bw = 150, bx = Math.min(bubbleX, w - 2 * X - bw), by = bubbleY + c;
            Resources.drawBox(g, bx, by, bw, bubble.length * 14 + 6);
            for (int i = 0; i < bubble.length; i++) {
                TextStyle.plain[0].draw(g, bubble[i], bx + 4, by + 3 + i * 14, 0);
            }
        }
        super.paint(g);
    }

    // the selected cell is empty (the shop has nothing there)
    static boolean isSelectedCellEmpty(ItemGrid grid) {
        return grid.cell(grid.selectedCell) == null;
    }

    // a text bubble under the cell at x,y of the grid
    static void showBubble(ItemGrid grid, String text, int x, int y) {
        // Wrapped to 140, which leaves room for the 4-pixel inset inside the 150-wide bubble.
        grid.bubble = TextStyle.plain[0].wrap(text.trim(), 140);
        grid.bubbleX = x;
        grid.bubbleY = y;
    }

    // a template's name, description and price in a bubble at x,y
    void showTemplateInfo(short templateId, int x, int y) {
        ItemTemplate t = Resources.getTemplate(templateId);
        showBubble(this, t.name + "\n" + t.description + "\nGiá: " + t.price
                + (t.currency == 0 ? " xu" : " lượng"), x, y);
    }

    // "Đóng": back to the scene
    static void close(ItemGrid grid) {
        TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2.showScreen();
    }

    // the bag's menu: use a stack, the time left of a timed item, the lucky wheel's and the rewards'
    // lists the server sends when asked (72 [13], 72 [14]), and the item actions it listed
    static void showBagMenu(ItemGrid grid) {
        Vector menu = new Vector();
        for (int i = 0; i < ItemStack.bag.size(); i++) {
            ItemStack s = (ItemStack) ItemStack.bag.elementAt(i);
            menu.addElement(new EntryMenuItem(name(s.template), new EntryAction(s), s));
        }
        menu.addElement(new MenuItem("Thời hạn", new CountdownDrawAction(grid)));
        String[] lists = { "Quay số", "Phần thưởng" };
        for (int i = 0; i < lists.length; i++) {
            // Final so the anonymous action can keep it: 15 for the wheel, 16 for the rewards.
            final int kind = 15 + i;
            menu.addElement(new MenuItem(lists[i], new Action() {
                public void execute() {
                    TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2.sender.sendByteOnly(kind);
                    // The answer comes as a separate message, so a wait screen is shown meanwhile.
                    TranDucHuy_taY6BEW.showWait();
                }
            }));
        }
        for (int i = 0; i < ServerInfo.uses.size(); i++) {
            menu.addElement(ServerInfo.uses.elementAt(i));
        }
        TranDucHuy_taY6BEW.TranDucHuy_LU22quB.TranDucHuy_VZaAnos(menu, 0);
    }

    // a bag cell's menu: sell, use one of (on the client alone) or look at a stack, use or look at
    // an item
    static void showCellMenu(ItemGrid grid) {
        Object o = grid.cell(grid.selectedCell);
        Vector menu = new Vector();
        if (o instanceof ItemStack) {
            // The cell index is taken now, so moving the selection afterwards does not change the
            // target.
            menu.addElement(new MenuItem("Bán", new SellItemAction(grid, (ItemStack) o, grid.selectedCell)));
            menu.addElement(new MenuItem("Dùng", new ItemUseAction(TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2,
                    ((ItemStack) o).template, grid.selectedCell, (short) 1)));
            menu.addElement(new MenuItem("Thông tin", new SetCellAction(grid, (ItemStack) o, grid.selectedCell)));
        } else if (o != null) {
            menu.addElement(new MenuItem("Dùng", new OpenPanelAction((Equipment) o)));
            menu.addElement(new MenuItem("Thông tin", new ItemClickAction(grid, (Equipment) o)));
        }
        // An empty cell opens no menu.
        if (menu.size() > 0) {
            TranDucHuy_taY6BEW.TranDucHuy_LU22quB.TranDucHuy_VZaAnos(menu, 3);
        }
    }
}
