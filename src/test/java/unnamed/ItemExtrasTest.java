/*
 * Tests item features against one login shared by the whole class. The features are a market buy
 * paid from local currency, the lucky wheel, a chosen reward and its drop on the map, a bag menu
 * action, using a stack, and painting the slot panel. The helpers send a server message and wait
 * for the shown screen to change, skip client messages until a wanted command, and write one fixed
 * item record.
 */
package unnamed;

import static org.junit.Assert.*;
import static unnamed.TranDucHuy_taY6BEW.*;

import java.util.Vector;

import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** The market's local buy, the lucky wheel, rewards dropped on the map, item actions, panels. */
public class ItemExtrasTest {
    /**
     * Opened once by logIn and kept for every test of the class.
     */
    static Host.Server server;

    @BeforeClass
    public static void logIn() throws Exception {
        Host.start();
        server = new Host.Server();
        server.loginAs("an", "123", 7, "An");
        // Entries 6 and 14 are one shared object, so both read as "T"; 15 slots let index 14 be
        // set.
        ItemTable.entries = new ItemTable[15];
        ItemTable.entries[6] = ItemTable.entries[14] = new ItemTable();
        ItemTable.entries[6].name = "T";
    }

    @Before
    public void close() {
        closeDialogs();
    }

    // sends a list and waits for the screen it opens
    static void send(Packet p) throws Exception {
        // The screen is captured before sending, so the wait ends only once the message has
        // replaced it.
        Object shown = screen;
        server.send(p);
        Host.waitFor(() -> screen != shown);
    }

    // the next message of that command the client sent
    static Packet next(int command) throws Exception {
        Packet p;
        while ((p = server.next()).command != command);
        return p;
    }

    // an item: id 5, template 14, no name, level 1, no price, minutes or options
    static void item(Packet p) throws Exception {
        // Id and template share one int, id in the high 16 bits: 5 << 16 | 14 is 327694.
        p.out.writeInt(5 << 16 | 14);
        p.out.writeShort(0);
        p.out.writeLong(1L << 56);
    }

    @Test
    public void aListingBoughtInTheMarketIsPaidAndKeptOnTheClient() {
        Currency xu = new Currency();
        xu.amount = 2000;
        Currency.all = new Currency[] { xu };
        Equipment listing = new Equipment();
        listing.price = 650;
        ((Vector) Market.tabItems.elementAt(2)).addElement(listing);
        new Market().showScreen();
        for (int key : new int[] { 4, 8, 12, 5 }) Host.key(key);
        // Buying the 650 listing from 2000 leaves 1350, deducted on the client.
        assertEquals(1350, xu.amount);
        assertTrue(MapCharacter.equipmentItems.contains(listing));
        assertEquals("Đã mua. Món đồ đang ở trong hành trang.", Host.shown());
    }

    @Test
    public void onlyAKindOneItemStartsTheWheelOverThePlayer() throws Exception {
        Packet p = new Packet((byte) 73);
        // Two items follow, the first with a trailing byte 0 and the second with 1.
        p.out.writeByte(2);
        item(p);
        p.out.writeByte(0);
        item(p);
        p.out.writeByte(1);
        send(p);
        Host.key(5);
        assertEquals("Vui lòng chọn 1 vật phẩm để quay số.", Host.shown());
        closeDialogs();
        // Key 8 moves to the second item, which starts the wheel over the player for 90.
        Host.key(8);
        Host.key(5);
        LuckyWheel wheel = LuckyWheel.getInstance();
        assertSame(TranDucHuy_0BwVTVd_2.player, wheel.owner);
        assertEquals(90, wheel.duration);
        assertTrue(Effects.upperEffects.contains(wheel));
        // Running the pick action again with index 2 leaves the running wheel's duration at 90.
        Pick.index = 2;
        new PickAction((Pick) screen).execute();
        assertEquals(90, wheel.duration);
    }

    @Test
    public void aChosenRewardIsSentAndItsDropHopsOnTheMap() throws Exception {
        Packet p = new Packet((byte) -53);
        p.out.writeUTF("");
        // two entries without labels, 6 and 14
        p.out.writeByte(2);
        p.out.writeInt(6);
        p.out.writeInt(14);
        send(p);
        Host.key(8);
        Host.key(5);
        assertEquals(14, next(-53).in.readShort());
        // template 14, state 3, from 50,100 to 80,110
        p = new Packet((byte) 71);
        p.out.writeShort(14);
        p.out.writeByte(3);
        // Four 16-bit values packed high to low: 50, 100, 80, 110.
        p.out.writeLong(50L << 48 | 100L << 32 | 80 << 16 | 110);
        server.send(p);
        TranDucHuy_0BwVTVd_2.showScreen();
        Vector effects = Effects.lowerEffects;
        Host.waitFor(() -> effects.size() > 0 && ((ItemSprite) effects.lastElement()).y == 110);
        ItemSprite drop = (ItemSprite) effects.lastElement();
        String labels = "";
        // Index 6 shows the shared name T, 7 to 9 the low label, 10 to 13 the high label and 14
        // the name again, giving "TLLLHHHHT".
        for (drop.index = 6; drop.index < 15; drop.index++) {
            String s = drop.getLabel();
            labels += s == Labels.LOW ? "L" : s == Labels.HIGH ? "H" : s;
        }
        assertEquals("TLLLHHHHT", labels);
    }

    @Test
    public void theBagMenusItemActionSendsItsCodeWithThePlayersId() throws Exception {
        Packet p = new Packet((byte) 74);
        p.out.writeByte(1);
        p.out.writeUTF("");
        p.out.writeByte(4);
        p.out.writeShort(30);
        server.send(p);
        // The server message is handled on another thread, so the test waits until one use is
        // recorded.
        Host.waitFor(() -> ServerInfo.uses.size() == 1);
        ItemGrid.showBagMenu(null);
        ((MenuItem) TranDucHuy_LU22quB.entries.lastElement()).action.execute();
        // Command 19 carries the player's id, 7 from the login.
        assertEquals(7, next(19).in.readShort());
    }

    @Test
    public void aStackIsUsedOnTheClientUntilItIsEmpty() {
        ItemStack.bag.removeAllElements();
        ItemStack s = new ItemStack();
        s.template = 6;
        s.count = 2;
        ItemStack.bag.addElement(s);
        new ItemGrid(ItemGrid.BAG).showScreen();
        // Two rounds of 5, 8, 5 bring the count of 2 down to 0, and the empty stack is removed
        // from the bag.
        for (int key : new int[] { 5, 8, 5, 5, 8, 5 }) Host.key(key);
        assertEquals(0, s.count);
        assertEquals(0, ItemStack.bag.size());
    }

    @Test
    public void theSlotPanelDrawsIconsAndMarksTheItemLastPutInASlot() throws Exception {
        Packet p = new Packet((byte) -34);
        p.out.writeShort(1 << 8);
        item(p);
        send(p);
        Host.key(5);
        Popup.getInstance().show();
        // The first popup row is painted into a 20 by 20 image, and its pixel at 3,3 is compared
        // with the expected colour, with alpha masked off.
        Image image = Image.createImage(20, 20);
        ((MenuItem) Popup.getInstance().rows.elementAt(0)).paint(image.getGraphics(), 10, 10);
        int[] rgb = new int[1];
        image.getRGB(rgb, 0, 1, 3, 3, 1, 1);
        assertEquals(7706352, rgb[0] & 0xFFFFFF);
    }
}
