/*
 * Tests item grids, the market, trading, storage and boxes through key presses and server
 * messages, on one login shared by the class. Each test starts with no dialog, an empty bag and
 * equipment list, and a bag size of 10. The helpers build bag stacks and equipment, open a grid on
 * a cell, type into the input dialog and read the popup's labels. sent decodes the next client
 * message by a layout string, and nothingSent proves no message went out by checking that a marker
 * is read next.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.Vector;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class ItemsTest {
    static Host.Server server;
    static ItemGrid grid;

    @BeforeClass
    public static void logIn() throws Exception {
        Host.start();
        server = new Host.Server();
        server.loginAs("an", "123", 7, "An");
        // Templates 1 to 3, named T1 to T3, are registered under Integer keys for the tests to
        // look up.
        for (int id = 1; id <= 3; id++) {
            ItemTemplate t = new ItemTemplate();
            t.id = (short) id;
            t.name = "T" + id;
            t.description = "";
            Resources.templates.put(new Integer(id), t);
        }
    }

    @Before
    public void clean() {
        TranDucHuy_taY6BEW.closeDialogs();
        ItemStack.bag.removeAllElements();
        MapCharacter.equipmentItems.removeAllElements();
        TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2.player.bagSize = 10;
    }

    static ItemStack stack(int template, int count) {
        ItemStack s = new ItemStack();
        s.template = (short) template;
        s.count = count;
        // stackId is the template plus 10, so stack(2, 4) gets 12, the value sent when it is sold.
        s.stackId = (short) (template + 10);
        ItemStack.bag.addElement(s);
        return s;
    }

    static Equipment item(int id) {
        Equipment i = new Equipment();
        i.id = (short) id;
        i.name = "I" + id;
        i.options = new ItemInfo[0];
        MapCharacter.equipmentItems.addElement(i);
        return i;
    }

    static void open(int mode, int cell) {
        grid = new ItemGrid(mode);
        grid.showScreen();
        grid.selectedCell = cell;
    }

    // types into the input dialog shown and presses OK
    static void type(String text) {
        assertSame(TranDucHuy_taY6BEW.inputDialog, TranDucHuy_taY6BEW.dialog);
        TranDucHuy_taY6BEW.inputDialog.field.text = text;
        Host.key(12);
    }

    // the labels of the popup menu shown, joined
    static String menu() {
        Vector items = TranDucHuy_taY6BEW.TranDucHuy_LU22quB.entries;
        String s = "";
        for (int i = 0; i < items.size(); i++) {
            s += (i > 0 ? "," : "") + ((MenuItem) items.elementAt(i)).label;
        }
        // Labels are gathered even when the popup is hidden, but then null is returned.
        return TranDucHuy_taY6BEW.TranDucHuy_LU22quB.visible ? s : null;
    }

    // the next message the client sent, as "command field field ..." read by the layout
    static String sent(String layout) throws Exception {
        Packet p = server.next();
        String s = "" + p.command;
        for (char c : layout.toCharArray()) {
            // B reads a byte, S a short and any other letter an int, so "SS" on a buy gives "21 1
            // 3".
            s += " " + (c == 'B' ? p.in.readByte() : c == 'S' ? p.in.readShort() : p.in.readInt());
        }
        return s;
    }

    // nothing was sent before this marker
    static void nothingSent() throws Exception {
        // Command 70 goes out with no body; any message sent earlier would be read first and fail
        // the check.
        PacketSender.getInstance().sendEmpty();
        assertEquals("70", sent(""));
    }

    @Test
    public void shopBuysAnAmountUnlessTheBagIsFullWithoutAStack() throws Exception {
        Vector goods = TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2.shopItems;
        goods.removeAllElements();
        goods.addElement(Resources.getTemplate(1));
        goods.addElement(Resources.getTemplate(2));
        stack(1, 5);
        // With a bag size of 1, already taken by a stack of template 1, buying template 2 at cell
        // 1 is refused with a bubble and no dialog.
        TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2.player.bagSize = 1;
        open(ItemGrid.SHOP, 1);
        Host.key(5);
        assertEquals("Hành trang đã đầy", grid.bubble[0]);
        assertNull(TranDucHuy_taY6BEW.dialog);
        // Key 4 moves to template 1, which already has a stack, so an amount is asked.
        Host.key(4);
        Host.key(5);
        assertEquals("Số lượng: ", TranDucHuy_taY6BEW.inputDialog.field.title);
        // Both 9995 and 0 leave the input dialog open, as the next type checks, and nothing is
        // sent until 3 is accepted.
        type("9995");
        type("0");
        nothingSent();
        type("3");
        // Command 21 carries template 1 and amount 3.
        assertEquals("21 1 3", sent("SS"));
        assertEquals("Đang mua T1..", Host.shown());
    }

    @Test
    public void stockAmountsOutsideWhatIsLeftAreIgnored() throws Exception {
        Currency s = new Currency();
        s.amount = 100;
        // 100 held with 30 already offered leaves 70, so 0 and 71 fall outside 1 to 70 and are
        // refused, as is the non-number abc.
        s.offered = 30;
        Currency.all = new Currency[] { s };
        new QuantityCommand(0).execute();
        type("0");
        type("71");
        type("abc");
        nothingSent();
        type("70");
        assertEquals("66 2 1 0 70", sent("BBBS"));
        assertNull(TranDucHuy_taY6BEW.dialog);
    }

    @Test
    public void aBagStackIsSoldAndLeavesTheList() throws Exception {
        stack(1, 2);
        stack(2, 4);
        open(ItemGrid.BAG, 1);
        // Cell 1 holds the template 2 stack; the first entry sells it, sending its stackId 12 and
        // a byte 1, and it leaves the list.
        Host.key(5);
        assertEquals("Bán,Dùng,Thông tin", menu());
        Host.key(5);
        assertEquals("78 12 1", sent("SB"));
        assertEquals("Đang bán..", Host.shown());
        assertEquals(1, ItemStack.bag.size());
    }

    @Test
    public void theMarketSellsAtAPriceAndOffersSellingOnlyOnTheBagTab() throws Exception {
        item(40);
        item(41);
        Market market = new Market();
        market.showScreen();
        Host.key(8);
        Host.key(8);
        // Two presses of 8 move to item 41, the id that is sent.
        new SellMenuCommand(market).execute();
        assertEquals("Bán,Bán đấu giá", menu());
        Host.key(5);
        type("abc");
        nothingSent();
        type("500");
        // The id is followed by the price 500 as an int, then an int 0.
        assertEquals("62 0 41 500 0", sent("BSII"));
        assertEquals("Đã gửi thông tin bán", Host.shown());
        TranDucHuy_taY6BEW.closeDialogs();
        // Key 6 leaves the bag tab, where selling is no longer offered, so the menu is empty.
        Host.key(6);
        new SellMenuCommand(market).execute();
        assertEquals("", menu());
    }

    @Test
    public void tradeCellsOfferWhatFitsThem() throws Exception {
        MapCharacter player = TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2.player;
        player.ownOffer.removeAllElements();
        player.ownOffer.addElement(item(50));
        item(51);
        player.partnerOffer.removeAllElements();
        player.partnerOffer.addElement(item(52));
        open(ItemGrid.TRADE, 18);
        // Cell 18 offers only information, while cell 19 also offers trading; dialogs are closed
        // before each check.
        String[] expected = { "Thông tin", "Giao dịch,Thông tin" };
        for (int i = 0; i < 2; i++) {
            TranDucHuy_taY6BEW.closeDialogs();
            grid.selectedCell = 18 + i;
            Host.key(5);
            assertEquals(expected[i], menu());
        }
        TranDucHuy_taY6BEW.closeDialogs();
        // Cell 3 offers only information; cell 0, holding the own-offer item 50, also offers
        // cancelling, which sends 66 2 0 50.
        grid.selectedCell = 3;
        Host.key(5);
        assertEquals("Thông tin", menu());
        TranDucHuy_taY6BEW.closeDialogs();
        grid.selectedCell = 0;
        Host.key(5);
        assertEquals("Hủy,Thông tin", menu());
        Host.key(5);
        assertEquals("66 2 0 50", sent("BBS"));
    }

    @Test
    public void aFullBagLeavesTheTradeCellsForTheAmounts() throws Exception {
        Currency s = new Currency();
        s.amount = 100;
        s.tradable = true;
        Currency.all = new Currency[] { s };
        for (int i = 0; i < 10; i++) {
            item(50 + i);
        }
        open(ItemGrid.TRADE, 0);
        // Ten items fill the bag of 10, and the last cell of the fourth row then asks for an
        // amount of the tradable currency, sent as 5.
        grid.selectedCell = 4 * grid.columns - 1;
        Host.key(5);
        Host.key(5);
        type("5");
        assertEquals("66 2 1 0 5", sent("BBBS"));
    }

    @Test
    public void aTradeIsLockedWaitedOnCancelledAndAccepted() throws Exception {
        open(ItemGrid.TRADE, 0);
        Host.key(12);
        // The first key 12 sends 66 4 with the player's id 7 and sets the left label to "Xin chờ";
        // the next sends 66 3 7.
        assertEquals("66 4 7", sent("BS"));
        assertEquals("Xin chờ", grid.leftCommand.label);
        Host.key(12);
        assertEquals("66 3 7", sent("BS"));
        TranDucHuy_D2DHB2X scene = TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2;
        MapCharacter partner = new MapCharacter();
        partner.id = 9;
        scene.chars.addElement(partner);
        scene.tradePartnerId = 9;
        // With partner 9 on the map and locks(true, true), key 12 sends -22 with the partner's id
        // and 1.
        grid.locks(true, true);
        Host.key(12);
        assertEquals("-22 9 1", sent("SB"));
        // Once the partner is gone, key 12 returns to the scene.
        scene.chars.removeAllElements();
        Host.key(12);
        assertSame(scene, TranDucHuy_taY6BEW.screen);
    }

    @Test
    public void theStorageBoxTakesOutOfItsRowsAndPutsInFromTheBagRow() throws Exception {
        open(ItemGrid.BOX, 1);
        grid.boxStacks.addElement(stack(1, 1));
        grid.boxStacks.addElement(stack(2, 1));
        // stack also adds to the bag, so removing element 0 leaves only the template 2 stack in
        // the bag while the box keeps both.
        ItemStack.bag.removeElementAt(0);
        Host.key(5);
        assertEquals("Lấy ra,Thông tin", menu());
        Host.key(5);
        assertEquals("9 2 1", sent("SB"));
        TranDucHuy_taY6BEW.closeDialogs();
        // Cell 16 lies in the bag row, which offers putting in.
        grid.selectedCell = 16;
        Host.key(5);
        assertEquals("Bỏ vào,Thông tin", menu());
    }

    @Test
    public void theStorageMenuOffersMoneyAndTheSelectedItem() throws Exception {
        Market market = new Market();
        Vector own = (Vector) Market.tabItems.elementAt(1);
        own.removeAllElements();
        own.addElement(item(60));
        // With earnings 0 the menu is empty; with 5 and item 60 selected it has two entries, and
        // the first sends 67 1.
        Market.earnings = 0;
        new MenuAction(market, own).execute();
        assertEquals("", menu());
        Market.earnings = 5;
        market.selectedIndex = 0;
        new MenuAction(market, own).execute();
        assertEquals("Rút tiền,Bỏ vào hành trang", menu());
        Host.key(5);
        assertEquals("67 1", sent("B"));
    }

    @Test
    public void marketPagesTurnAndTheSelectedItemShows() throws Exception {
        Market market = new Market();
        market.showScreen();
        for (int i = 0; i < 7; i++) {
            item(70 + i);
        }
        int page = Market.tabPages[0];
        new CounterIncrementAction(new MarketPageHolder(market)).execute();
        assertEquals(page + 1, Market.tabPages[0]);
        Host.key(8);
        // Pressing 8 lands on 5 when the old page was even and on 0 when odd; key 5 then shows the
        // item's info.
        assertEquals(page % 2 == 0 ? 5 : 0, market.selectedIndex);
        Host.key(5);
        assertTrue(market.infoShown);
    }

    @Test
    public void aBoxOpensOnYesOnly() throws Exception {
        BoxList list = new BoxList();
        list.showScreen();
        BoxList.boxes.removeAllElements();
        BoxList.boxes.addElement("A");
        BoxList.boxes.addElement("B");
        // Key 8 selects B and 5 asks to open it; key 13 dismisses without sending, while 12 after
        // asking again sends -62 1 1.
        Host.key(8);
        Host.key(5);
        assertEquals("Bạn có muốn mở không? B", Host.shown());
        Host.key(13);
        assertNull(TranDucHuy_taY6BEW.dialog);
        Host.key(5);
        Host.key(12);
        assertEquals("-62 1 1", sent("BB"));
        BoxList.boxes.removeAllElements();
        // After the list empties and is updated, key 12 shows no dialog and leaves the selected
        // name empty.
        list.update();
        Host.key(12);
        assertNull(TranDucHuy_taY6BEW.dialog);
        assertEquals("", list.selectedName);
    }

    @Test
    public void bagAndListEntriesSendWhatTheyHold() throws Exception {
        ItemStack s = stack(3, 2);
        new ItemGrid(ItemGrid.BAG).leftCommand.action.execute();
        // The menu starts with the stack's name T3, and its first entry sends 6 3 1.
        assertEquals("T3,Thời hạn,Quay số,Phần thưởng", menu());
        Host.key(5);
        assertEquals("6 3 1", sent("SB"));
        new OpenPanelAction(item(80)).execute();
        assertEquals("-52 12 80", sent("BS"));
        Gift gift = new Gift();
        gift.template = 2;
        MapCharacter.gifts.removeAllElements();
        MapCharacter.gifts.addElement(gift);
        open(ItemGrid.GIFT, 0);
        Host.key(5);
        assertEquals("76 2 0", sent("SB"));
        // With the gifts emptied, keys 12 and 5 send nothing, since the next message read is the
        // 23 one.
        MapCharacter.gifts.removeAllElements();
        Host.key(12);
        Host.key(5);
        new IncrementAction(TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2, 1).execute();
        assertEquals("23 1 1", sent("BB"));
    }

    @Test
    public void itemInfoShowsValuesByFormat() throws Exception {
        OptionTemplate plain = new OptionTemplate(), tenths = new OptionTemplate();
        plain.label = "A";
        tenths.label = "C";
        tenths.format = 2;
        // Option templates are keyed by their id as a string.
        OptionTemplates.templates.put("33", plain);
        OptionTemplates.templates.put("60", tenths);
        Packet p = new Packet((byte) 90);
        p.out.write(new byte[] { 0, 0, 0, 1, 0, 45, 0, 0 });
        p.out.writeUTF("B");
        server.send(p);
        // The label B comes from the server message and lands at labels[0][2].
        Host.waitFor(() -> "B".equals(OptionLabels.labels[0][2]));
        Equipment i = item(90);
        i.options = new ItemInfo[] { new ItemInfo((short) 33, (short) 5), new ItemInfo((short) 60, (short) 15), new ItemInfo((short) 45, (short) 1) };
        i.level = 4;
        // The plain format shows 5 as 5000, format 2 shows 15 as 1.5, and option 45 shows 1 after
        // B.
        assertEquals("I90\nCấp: 4\nA: 5000\nC: 1.5\nB: 1\n", i.getInfo());
    }
}
