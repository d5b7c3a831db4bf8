package unnamed;

import java.io.DataInputStream;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Applies what the server sends. Each reply is read in the layout the stand-in server writes:
 * 1 login [byte ok; ok: short id, UTF name, short x, short y; else UTF reason], -24 guide [UTF].
 * Items, where stack = [short id, short template, int count] and item = [short id, short template,
 * UTF name, byte level, int price, short minutes, byte n, n x (short option id, short value)]:
 * 90 templates [short n, n x (short id, UTF name, UTF description, int price, byte currency,
 * short image); short m, m x (short option id, byte format, byte type, UTF label)];
 * 91 bag [byte size, byte n, n x stack, byte m, m x item, byte k, k x (UTF name, int amount,
 * boolean tradeable, short icon)]; 92 shop [byte n, n x short template];
 * 9 storage box [byte n, n x stack]; 76 gifts [byte n, n x short template];
 * 66 trade [boolean open; open: short partner id, UTF partner name, boolean own lock, boolean
 * partner's lock, own offer, partner's offer], offer = [byte n, n x (byte 0, item | byte 1, byte
 * index, int amount)]; 94 market [long money held, byte n, n x item (own), byte m, m x item
 * (others')]; -62 boxes [byte n, n x UTF name]; 23 potential [byte points, byte n, n x (UTF name,
 * short value)]; 95 notice [UTF]; 73 lucky wheel [byte n, n x (item, byte kind)]; -53 a list to
 * choose from [UTF title, byte n, n x (UTF label, short value)]; 74 the bag menu's item actions
 * [byte n, n x (UTF label, byte code, short icon)]. A list that answers a request ends its wait.
 * Lists, each the whole list (n is a byte):
 * -6 friends [n, n × (short id, UTF name)];
 * -31 messages received [n, n × (short from id, UTF from name, UTF text)];
 * -17 guild [n, n × (byte kind; 0 member: short id, UTF name; else entry: int id, UTF name)];
 * 34 requests [n, n × (short payload, UTF text)];
 * 14 players and mounts near [n, n × (byte kind; 0 player: short id, UTF name, int fighting,
 * boolean criminal; else mount: byte type, short id, UTF name)];
 * 16 recharge choices [n, n × (UTF label, UTF code, UTF key)].
 * Events: -28 chat line [short id, UTF text] (shown over the player when it is his);
 * 15 a question [byte kind, short id, byte group, UTF text, n, n × UTF choice]: kind 0 an offer to
 * take or leave, 1 a value to pick (SetValueAction) or refuse, else choices answered with
 * SendPacketAction or refused; 48 party made [int party id] (the player invited then is asked);
 * -45 mount ridden [short mount id].
 * The world (a map is sent after the login and in answer to a gate's -33):
 * 61 map [short id of the gate open to the player; byte n, n characters (short id, UTF name,
 *   short x, short y, UTF title); byte n, n monsters (short id, byte sprite slot, short x, short y,
 *   int hit points, byte n, n icons (byte kind, int value, boolean in front)); byte n, n gates (short id, short x, short y, byte mode, boolean networked);
 *   byte n, n Heroes (short id, short x, short y, byte effect, its effect data sent before)],
 * 62 a character's skill (also the answer to 62 [3, slot, id]) [short user, byte skill (0
 *   ObjectRenderer, 1 ComboSkill, 2 EffectRenderer, 3 the same with overlay, 4 Attack of a player,
 *   5 Attack of a monster, 6 AnimationHandler, 7 HitHandler, 8 StageUpdater, 9 StatusUpdater),
 *   byte combo table, short target (-1 none), int damage, byte hit kind, byte n, n short ids of
 *   more targets],
 * 63 a monster attacks [short monster, byte style, byte n, n victims (short id, int damage)],
 * 64 a monster dies [short monster, byte drift x, byte drift y],
 * 65 an effect [byte kind (0 Animation, 1 Arrow, 2 Arrow with a limit, 3 HomingOrb at the
 *   player, 4 FlyingSprite, 5 Spinner, 6 ParticleEffect), short x1, short y1, short x2, short y2,
 *   int value],
 * 68 effect data [short effect id, short length, bytes (EffectData)],
 * 69 a Hero [short id, byte 0 walk to / 1 act, short x, short y],
 * 71 an item drops [short template, byte state, short x, short y, short x to, short y to],
 * -56 a monster sheet's size, answering -56 [short slot] [short slot, short width,
 *   short frame height, short anchor].
 * The price list: 17 the list [byte n, n x (UTF name, short price, UTF description)], saved and
 * shown; 18 new prices [byte n, n x short]. 19 the coachman's destinations [byte n, n x (short
 * map, UTF name)], a menu.
 * Blacksmith, each opening its screen and ending a wait:
 * -61 forge [byte target level, byte colour, byte kind, byte n, n x (item, byte colour, byte kind),
 * byte m, m x stack]; -36 items to merge [byte n, n x item]; -34 slot panel [byte n, n x (byte 0,
 * item | byte 1, stack)]; 22 auto refine [boolean running, byte n, n x (short recipe, UTF name,
 * byte flags, byte level, short cost, short bonus), byte m, m x (item, byte flags)]; -52 lines to
 * add [short item id, UTF item name, byte n, n x byte first cell, byte m, m x (byte cell, byte
 * value)]; 7 skill shop [byte n, n x (short id, UTF name, int price)].
 */
public final class ServerInfo {
    private static ServerInfo instance;
    // the recharge choices (MenuItems of RechargeAction)
    static final Vector recharge = new Vector();
    // the bag menu's item actions (IconMenuItems of ItemAction)
    static final Vector uses = new Vector();

    static ServerInfo instance() {
        return instance == null ? (instance = new ServerInfo()) : instance;
    }

    /**
     * Dispatches one packet by its command and closes it once the handler returns; a command
     * nothing here knows is dropped.
     */
    void onMessage(Packet packet) throws Exception {
        DataInputStream in = packet.in;
        switch (packet.command) {
            case 1:
                // Any value but 1 is a refusal: the connection is closed on purpose first, then
                // the reason is shown.
                if (in.readByte() == 1) {
                    MapCharacter player = new MapCharacter();
                    player.id = in.readShort();
                    player.name = in.readUTF();
                    player.posX = in.readShort();
                    player.posY = in.readShort();
                    TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2.player = player;
                    TranDucHuy_taY6BEW.closeDialogs();
                    TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2.showScreen();
                } else {
                    ServerConnection.getInstance().close();
                    TranDucHuy_taY6BEW.TranDucHuy_VZaAnos(in.readUTF());
                }
                break;
            case -24:
                GuideScreen.getInstance().setContent(in.readUTF());
                break;
            case -6: case -31: case -17: case 34: case 14: case 16: case -28: case 15: case 48: case -45:
                social(packet.command, in, TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2);
                break;
            case 17: {
                // Counts are signed bytes, so a count above 127 arrives negative and the array
                // creation throws; loops of the form n > 0 read nothing instead.
                int n = in.readByte();
                String[] names = new String[n];
                short[] prices = new short[n];
                String[] descriptions = new String[n];
                for (int i = 0; i < n; i++) {
                    names[i] = in.readUTF();
                    prices[i] = in.readShort();
                    descriptions[i] = in.readUTF();
                }
                new SaveAction(names, prices, descriptions).execute();
                break;
            }
            case 18: {
                short[] prices = new short[in.readByte()];
                for (int i = 0; i < prices.length; i++) {
                    prices[i] = in.readShort();
                }
                new SaveDataAction(prices).execute();
                break;
            }
            case 19: {
                Vector menu = new Vector();
                for (int n = in.readByte(); n > 0; n--) {
                    GameMap map = new GameMap(in.readShort(), in.readUTF());
                    menu.addElement(new MenuItem(map.name, new EnterMapAction(map)));
                }
                // The menu ends the wait for the destinations; the dialog is cleared after the
                // menu is shown.
                GameMap.waiting = false;
                TranDucHuy_taY6BEW.TranDucHuy_LU22quB.TranDucHuy_VZaAnos(menu, 0);
                TranDucHuy_taY6BEW.dialog = null;
                break;
            }
            case 61: case 62: case 63: case 64: case 65: case 68: case 69: case -56: case 71:
                // applied between two frames of the scene
                TranDucHuy_D2DHB2X scene = TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2;
                synchronized (scene) {
                    world(packet, scene);
                }
                break;
            default:
                // Both helpers return at once on a command not theirs, so each other command is
                // applied by at most one of them.
                items(packet.command, in);
                forge(packet.command, in);
        }
        packet.close();
    }

    private static void items(int command, DataInputStream in) throws Exception {
        TranDucHuy_D2DHB2X scene = TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2;
        MapCharacter player = scene.player;
        switch (command) {
            case 90:
                for (int n = in.readShort(); n > 0; n--) {
                    ItemTemplate t = new ItemTemplate();
                    t.id = in.readShort();
                    t.name = in.readUTF();
                    t.description = in.readUTF();
                    t.price = in.readInt();
                    t.currency = in.readByte();
                    t.iconId = in.readShort();
                    // A template id seen again replaces the earlier one, and templates from
                    // earlier lists stay.
                    Resources.templates.put(new Integer(t.id), t);
                }
                for (int n = in.readShort(); n > 0; n--) {
                    // Option templates are keyed by the id as text, e.g. "47".
                    String id = "" + in.readShort();
                    OptionTemplate o = new OptionTemplate();
                    o.format = in.readByte();
                    o.type = in.readByte();
                    o.label = in.readUTF();
                    OptionTemplates.templates.put(id, o);
                    // the labels of the options 43 to 57, the same in each direction
                    for (int d = 0, k = Integer.parseInt(id) - 43; d < 4 && k >= 0 && k < 15; d++) {
                        // Id 47 gives k 4, so labels[0..3][4] take its label; ids outside 43 to 57
                        // fail the k test and store nothing.
                        OptionLabels.labels[d][k] = o.label;
                    }
                }
                // the same templates as ItemTable's entries, by id
                int size = 0;
                for (Enumeration e = Resources.templates.keys(); e.hasMoreElements();) {
                    // The table is sized by the largest id: ids 0, 5 and 12 give 13 entries, with
                    // the 10 ids between left null.
                    size = Math.max(size, ((Integer) e.nextElement()).intValue() + 1);
                }
                ItemTable.entries = new ItemTable[size];
                for (Enumeration e = Resources.templates.elements(); e.hasMoreElements();) {
                    ItemTemplate t = (ItemTemplate) e.nextElement();
                    ItemTable entry = ItemTable.entries[t.id] = new ItemTable();
                    entry.name = t.name;
                    entry.iconId = t.iconId;
                }
                // Return, not break: the template list leaves a waiting dialog open.
                return;
            case 91:
                player.bagSize = in.readByte();
                stacks(in, ItemStack.bag);
                items(in, MapCharacter.equipmentItems);
                // Cleared first, so a bag with no timed equipment leaves none.
                player.timedItem = null;
                // Going backwards, the last assignment is the lowest index, so the first timed
                // item in the list is kept.
                for (int i = MapCharacter.equipmentItems.size() - 1; i >= 0; i--) {
                    Equipment item = (Equipment) MapCharacter.equipmentItems.elementAt(i);
                    if (item.timeLimit > 0) {
                        player.timedItem = item;
                    }
                }
                Currency[] stock = new Currency[in.readByte()];
                for (int i = 0; i < stock.length; i++) {
                    stock[i] = new Currency();
                    stock[i].name = in.readUTF();
                    stock[i].amount = in.readInt();
                    stock[i].tradable = in.readBoolean();
                    stock[i].iconId = in.readShort();
                }
                // The new currencies must be in place before offered, whose indexes point into
                // them.
                Currency.all = stock;
                offered(player);
                return;
            case 92:
                scene.shopItems.removeAllElements();
                for (int n = in.readByte(); n > 0; n--) {
                    scene.shopItems.addElement(Resources.getTemplate(in.readShort()));
                }
                ItemGrid.open(ItemGrid.SHOP);
                break;
            case 9:
                // The box grid is opened first and its stacks then filled from the packet.
                stacks(in, ItemGrid.open(ItemGrid.BOX).boxStacks);
                break;
            case 76:
                MapCharacter.gifts.removeAllElements();
                for (int n = in.readByte(); n > 0; n--) {
                    Gift gift = new Gift();
                    gift.template = in.readShort();
                    MapCharacter.gifts.addElement(gift);
                }
                ItemGrid.open(ItemGrid.GIFT);
                break;
            case 66:
                if (in.readBoolean()) {
                    MapCharacter partner = new MapCharacter();
                    partner.id = in.readShort();
                    partner.name = in.readUTF();
                    // The partner joins the map's characters only when not already there; closing
                    // the trade takes out the character with his id.
                    if (scene.findCharacter(partner.id) == null) {
                        scene.chars.addElement(partner);
                    }
                    scene.tradePartnerId = partner.id;
                    // Both locks come before the two offers on the wire, own offer first.
                    boolean mine = in.readBoolean(), theirs = in.readBoolean();
                    offer(in, player.ownOffer);
                    offer(in, player.partnerOffer);
                    // Offered amounts are summed before the grid opens.
                    offered(player);
                    ItemGrid.open(ItemGrid.TRADE).locks(mine, theirs);
                } else {
                    scene.chars.removeElement(scene.findCharacter(scene.tradePartnerId));
                    player.ownOffer.removeAllElements();
                    player.partnerOffer.removeAllElements();
                    offered(player);
                    // Only an open item grid gives way to the scene; any other screen stays.
                    if (TranDucHuy_taY6BEW.screen instanceof ItemGrid) {
                        scene.showScreen();
                    }
                }
                break;
            case 94:
                Market.earnings = in.readLong();
                // Tab 1 takes the player's own items and tab 2 the others'; tab 0 is left as it
                // was.
                items(in, (Vector) Market.tabItems.elementAt(1));
                items(in, (Vector) Market.tabItems.elementAt(2));
                Market.open();
                break;
            case -62:
                BoxList.boxes.removeAllElements();
                for (int n = in.readByte(); n > 0; n--) {
                    BoxList.boxes.addElement(in.readUTF());
                }
                BoxList.open();
                break;
            case 23:
                Potential.points = in.readByte();
                int n = in.readByte();
                Potential.names = new String[n];
                Potential.values = new int[n];
                for (int i = 0; i < n; i++) {
                    Potential.names[i] = in.readUTF();
                    Potential.values[i] = in.readShort();
                }
                Potential.show();
                break;
            case 95:
                TranDucHuy_taY6BEW.TranDucHuy_VZaAnos(in.readUTF());
                // A notice returns without ending a wait.
                return;
            case 73:
                Pick.items.removeAllElements();
                for (int k = in.readByte(); k > 0; k--) {
                    Equipment item = Equipment.read(in);
                    // Each item is followed by its kind byte.
                    item.kind = in.readByte();
                    Pick.items.addElement(item);
                }
                new Pick().showScreen();
                break;
            case -53: {
                final Selector selector = new Selector();
                GameScreen list = new GameScreen(in.readUTF()) {
                    void fire() {
                        // The row picked is copied to Selector.selectedIndex before the shared
                        // send action runs; rows and selector items are added in the same order,
                        // so row i names reward i.
                        Selector.selectedIndex = selectedIndex;
                        super.fire();
                    }
                };
                Action send = new SendItemCommand(selector);
                for (int k = in.readByte(); k > 0; k--) {
                    String label = in.readUTF();
                    Reward r = new Reward();
                    r.value = in.readShort();
                    selector.items.addElement(r);
                    list.rows.addElement(new MenuItem(label, send));
                }
                list.showScreen();
                break;
            }
            case 74:
                uses.removeAllElements();
                for (int k = in.readByte(); k > 0; k--) {
                    String label = in.readUTF();
                    ItemData data = new ItemData();
                    data.code = in.readByte();
                    data.icon = in.readShort();
                    uses.addElement(new IconMenuItem(label, new ItemAction(data), data));
                }
                // The item actions are only stored; no screen opens and no wait ends.
                return;
            default:
                return;
        }
        // a wait is a dialog without commands
        BaseScreen dialog = TranDucHuy_taY6BEW.dialog;
        // Only a message dialog without commands counts as a wait; dialogs with a command stay.
        if (dialog instanceof MessageDialog && dialog.leftCommand == null && dialog.rightCommand == null) {
            TranDucHuy_taY6BEW.dialog = null;
        }
    }

    private static void forge(int command, DataInputStream in) throws Exception {
        // Filled only by -36.
        Vector list = new Vector();
        switch (command) {
            case -61:
                ForgeScreen forge = new ForgeScreen();
                // These three go to static fields of ForgeScreen, while the items belong to the
                // new screen.
                ForgeScreen.targetLevel = in.readByte();
                ForgeScreen.targetColor = in.readByte();
                ForgeScreen.slotKind = in.readByte();
                for (int n = in.readByte(); n > 0; n--) {
                    Equipment item = Equipment.read(in);
                    item.color = in.readByte();
                    item.kind = in.readByte();
                    forge.equipment.addElement(item);
                }
                stacks(in, forge.materialStock);
                // Tab 1 is selected before the screen is shown.
                forge.showTab(1);
                forge.showScreen();
                break;
            case -36:
                items(in, list);
                new CraftScreen(list).showScreen();
                break;
            case -34:
                Popup panel = Popup.getInstance();
                panel.items.removeAllElements();
                for (int n = in.readByte(); n > 0; n--) {
                    // A tag of 0 precedes an item, any other tag a stack.
                    panel.items.addElement(in.readByte() == 0 ? (Object) Equipment.read(in) : ItemStack.read(in));
                }
                panel.show();
                break;
            case 22:
                Crafting.autoTraining = in.readBoolean();
                Crafting.recipes.removeAllElements();
                // The menu is cleared before each recipe's action adds to it.
                MenuManager.get().clear();
                for (int n = in.readByte(); n > 0; n--) {
                    Recipe r = new Recipe();
                    r.recipeId = in.readShort();
                    r.name = in.readUTF();
                    r.flags = in.readByte();
                    Stage stage = new Stage();
                    stage.level = in.readByte();
                    Levels level = new Levels();
                    level.cost = in.readShort();
                    level.bonus = in.readShort();
                    // Costs are keyed by level alone, so two recipes of the same level keep the
                    // later one's cost and bonus.
                    Levels.all.put(new Integer(stage.level), level);
                    Crafting.recipes.addElement(r);
                    new AutoTrainAction(new LevelItem(r.name + " lên cấp " + stage.level, new SetStageAction(stage), stage)).execute();
                }
                Crafting.materials.removeAllElements();
                for (int n = in.readByte(); n > 0; n--) {
                    Equipment item = Equipment.read(in);
                    // Flags are keyed by item id; an id seen twice keeps the later flags.
                    Crafting.uses.put(new Integer(item.id), new Integer(in.readByte()));
                    Crafting.materials.addElement(item);
                }
                break;
            case -52:
                Board board = new Board();
                board.id = in.readShort();
                GameScreen lines = new GameScreen("Thêm dòng: " + in.readUTF());
                for (int n = in.readByte(); n > 0; n--) {
                    Slot slot = new Slot();
                    slot.col = in.readByte();
                    board.slots.addElement(slot);
                    // Rows are numbered from 1 by the count so far: the second slot read shows as
                    // 2.
                    lines.rows.addElement(new MenuItem("Dòng " + board.slots.size() + " từ ô " + slot.col, new EmptyAction()));
                }
                for (int n = in.readByte(); n > 0; n--) {
                    Piece piece = new Piece();
                    piece.row = in.readByte();
                    piece.value = in.readByte();
                    board.pieces.addElement(piece);
                    lines.rows.addElement(new MenuItem("Đá +" + piece.value + " ở ô " + piece.row, new EmptyAction()));
                }
                lines.leftCommand = new MenuItem("Hoàn thành", new CompleteQuestionTask(board));
                lines.showScreen();
                break;
            case 7:
                Skill.list.removeAllElements();
                GameScreen shop = new GameScreen("Kỹ năng");
                for (int n = in.readByte(); n > 0; n--) {
                    Skill skill = new Skill();
                    skill.id = in.readShort();
                    skill.name = in.readUTF();
                    skill.price = in.readInt();
                    Skill.list.addElement(skill);
                    // Every row gets an action over the whole skill list, not over its own skill.
                    shop.rows.addElement(new MenuItem(skill.name + " - " + skill.price + " xu", new SkillLearnAction(shop, Skill.list)));
                }
                shop.showScreen();
                break;
            default:
                return;
        }
        // Reached only by the commands handled above; the default returns first, so a command
        // handled by items closes no dialog here.
        TranDucHuy_taY6BEW.closeDialogs();
    }

    private static void stacks(DataInputStream in, Vector into) throws Exception {
        // Cleared first, so a count of 0 leaves the vector empty.
        into.removeAllElements();
        for (int n = in.readByte(); n > 0; n--) {
            into.addElement(ItemStack.read(in));
        }
    }

    private static void items(DataInputStream in, Vector into) throws Exception {
        into.removeAllElements();
        for (int n = in.readByte(); n > 0; n--) {
            into.addElement(Equipment.read(in));
        }
    }

    private static void offer(DataInputStream in, Vector into) throws Exception {
        into.removeAllElements();
        for (int n = in.readByte(); n > 0; n--) {
            // Tag 0 is an item; any other tag is followed by a currency index and an amount.
            if (in.readByte() == 0) {
                into.addElement(Equipment.read(in));
            } else {
                TradeAmount a = new TradeAmount();
                a.currencyIndex = in.readByte();
                a.amount = in.readInt();
                into.addElement(a);
            }
        }
    }

    // how much of each amount the player's offer holds
    private static void offered(MapCharacter player) {
        // Every currency starts from 0, so amounts taken out of the offer stop counting.
        for (int k = 0; k < Currency.all.length; k++) {
            Currency.all[k].offered = 0;
        }
        for (int i = 0; i < player.ownOffer.size(); i++) {
            Object o = player.ownOffer.elementAt(i);
            if (o instanceof TradeAmount) {
                // Amounts add up per currency: 100 and 50 at index 1 give 150 offered.
                Currency.all[((TradeAmount) o).currencyIndex].offered += ((TradeAmount) o).amount;
            }
        }
    }

    private static void social(int command, DataInputStream in, TranDucHuy_D2DHB2X scene) throws Exception {
        MapCharacter player = scene.player;
        switch (command) {
            case -6: {
                FriendList list = FriendList.get();
                Vector contacts = ChatScreen.contacts().messages;
                // Friends, their ids and the chat contacts are rebuilt together, so entry i is the
                // same friend in all three.
                list.friends.removeAllElements();
                list.ids.removeAllElements();
                contacts.removeAllElements();
                for (int i = in.readByte(); i > 0; i--) {
                    MapCharacter f = new MapCharacter();
                    ChatTarget t = new ChatTarget();
                    t.id = f.id = in.readShort();
                    t.name = f.name = in.readUTF();
                    list.friends.addElement(f);
                    list.ids.addElement(new Integer(t.id));
                    contacts.addElement(t);
                }
                break;
            }
            case -31: {
                Vector rows = ChatScreen.inbox().messages;
                rows.removeAllElements();
                for (int i = in.readByte(); i > 0; i--) {
                    Message m = new Message();
                    m.from = in.readShort();
                    m.name = in.readUTF();
                    m.text = in.readUTF();
                    rows.addElement(m);
                }
                break;
            }
            case -17: {
                Vector rows = GuildPanel.get().rows;
                rows.removeAllElements();
                for (int i = in.readByte(); i > 0; i--) {
                    // A kind of 0 is a member with a short id; any other kind is an entry with an
                    // int id.
                    if (in.readByte() == 0) {
                        MapCharacter c = new MapCharacter();
                        c.id = in.readShort();
                        c.name = in.readUTF();
                        rows.addElement(c);
                    } else {
                        GuildEntry e = new GuildEntry();
                        e.id = in.readInt();
                        e.name = in.readUTF();
                        rows.addElement(e);
                    }
                }
                break;
            }
            case 34: {
                Vector rows = RequestList.get().requests;
                rows.removeAllElements();
                for (int i = in.readByte(); i > 0; i--) {
                    Request r = new Request();
                    r.payload = in.readShort();
                    r.text = in.readUTF();
                    rows.addElement(r);
                }
                break;
            }
            case 14: {
                Vector rows = NearbyList.get().items;
                rows.removeAllElements();
                for (int i = in.readByte(); i > 0; i--) {
                    if (in.readByte() == 0) {
                        MapCharacter c = new MapCharacter();
                        c.id = in.readShort();
                        c.name = in.readUTF();
                        c.fightState = in.readInt();
                        c.criminal = in.readBoolean();
                        rows.addElement(c);
                    } else {
                        Mount m = new Mount();
                        m.type = in.readByte();
                        m.id = in.readShort();
                        m.name = in.readUTF();
                        rows.addElement(m);
                    }
                }
                break;
            }
            case 16:
                recharge.removeAllElements();
                for (int i = in.readByte(); i > 0; i--) {
                    String label = in.readUTF();
                    // Arguments are read left to right, so the code comes before the key as on the
                    // wire.
                    recharge.addElement(new MenuItem(label, new RechargeAction(scene, in.readUTF(), in.readUTF())));
                }
                break;
            case -28:
                // The text is read only for the player's own line; otherwise the rest stays
                // unread, as the packet is closed afterwards.
                if (player != null && in.readShort() == player.id) {
                    TranDucHuy_D2DHB2X.showChat(player, in.readUTF(), 100);
                }
                break;
            case 15: {
                byte kind = in.readByte();
                short id = in.readShort();
                byte group = in.readByte();
                // The question text is shown before the choices are read.
                TranDucHuy_D2DHB2X.TranDucHuy_VZaAnos(in.readUTF());
                Vector choices = new Vector();
                if (kind == 0) {
                    Offer offer = new Offer();
                    offer.id = id;
                    offer.group = group;
                    offer.pending = true;
                    choices.addElement(new MenuItem("Đồng ý", new SelectionAction(offer)));
                    choices.addElement(new MenuItem("Hủy", new CancelSelectionAction(offer)));
                } else {
                    for (int i = 0, n = in.readByte(); i < n; i++) {
                        // Each choice carries its index i; kind 1 sets a value, other kinds send a
                        // packet.
                        choices.addElement(new MenuItem(in.readUTF(), kind == 1 ? (Action) new SetValueAction(id, i) : new SendPacketAction(scene, id, group, i)));
                    }
                    // The refusal always comes last, after the choices.
                    choices.addElement(new MenuItem("Từ chối", kind == 1 ? (Action) new ClearSelectionAction(scene, id) : new SlotAction(scene, id)));
                }
                TranDucHuy_taY6BEW.TranDucHuy_LU22quB.TranDucHuy_VZaAnos(choices, 0);
                break;
            }
            case 48:
                player.partyId = in.readInt();
                // Once the party exists, the player stored as invited is asked, with 0.
                scene.sender.sendShortByteFlushedPair(TranDucHuy_D2DHB2X.invitedPlayerId, 0);
                break;
            case -45:
                player.mountId = in.readShort();
                break;
        }
    }

    // the connection broke while logged in: back to the login screen, say why, and log in again
    // when Auto Login holds an account
    void onDisconnect() {
        // The game is reset before the message is shown, and the login is tried last.
        new ResetGameAction().execute();
        TranDucHuy_taY6BEW.TranDucHuy_VZaAnos("Mất kết nối với máy chủ.");
        TranDucHuy_VZaAnos.relogin();
    }

    private static FocusObject find(TranDucHuy_D2DHB2X scene, int id) {
        // Characters and monsters are searched as one range: with 3 characters and 2 monsters, i 3
        // and 4 look at monsters 0 and 1. A character wins over a monster of the same id.
        for (int i = 0; i < scene.chars.size() + scene.monsters.size(); i++) {
            FocusObject o = (FocusObject) (i < scene.chars.size() ? scene.chars.elementAt(i)
                    : scene.monsters.elementAt(i - scene.chars.size()));
            if (o.id == id) {
                return o;
            }
        }
        return null;
    }

    // a message about something not on the map is dropped
    private void world(Packet packet, TranDucHuy_D2DHB2X scene) throws Exception {
        DataInputStream in = packet.in;
        switch (packet.command) {
            case 61: {
                scene.openGateId = in.readShort();
                // Everything of the old map is dropped before the new one is read, and the focus
                // is cleared since its object is gone.
                scene.chars.removeAllElements();
                scene.monsters.removeAllElements();
                scene.sprites.removeAllElements();
                scene.heroes.clear();
                scene.focus = null;
                scene.walking = false;
                Effects.lowerEffects.removeAllElements();
                Effects.upperEffects.removeAllElements();
                for (int n = in.readByte(); n > 0; n--) {
                    short id = in.readShort();
                    // The player's own entry reuses the logged-in object, so scene.player stays in
                    // the list.
                    MapCharacter c = id == scene.player.id ? scene.player : new MapCharacter();
                    c.id = id;
                    c.name = in.readUTF();
                    c.posX = in.readShort();
                    c.posY = in.readShort();
                    c.title = in.readUTF();
                    scene.chars.addElement(c);
                }
                for (int n = in.readByte(); n > 0; n--) {
                    MonsterInfo info = new MonsterInfo();
                    info.id = in.readShort();
                    info.slot = in.readByte();
                    info.x = in.readShort();
                    info.y = in.readShort();
                    info.hp = in.readInt();
                    // Sprite slot 39 makes a Boss, any other slot a FightScene.
                    Monster m = info.slot == 39 ? (Monster) new Boss() : new FightScene();
                    m.init(info);
                    for (int k = in.readByte(); k > 0; k--) {
                        DrawEntry icon = new DrawEntry();
                        icon.kind = in.readByte();
                        icon.value = in.readInt();
                        (in.readBoolean() ? m.frontIcons : m.backIcons).addElement(icon);
                    }
                    scene.monsters.addElement(m);
                }
                for (int n = in.readByte(); n > 0; n--) {
                    short id = in.readShort();
                    int x = in.readShort();
                    int y = in.readShort();
                    // Arguments are evaluated left to right, so mode and networked are read after
                    // x and y as on the wire.
                    scene.sprites.addElement(new ParticleEffect(x, y, id, in.readByte(), in.readBoolean()));
                }
                for (int n = in.readByte(); n > 0; n--) {
                    Hero h = new Hero();
                    Short id = new Short(in.readShort());
                    h.x = in.readShort();
                    h.y = in.readShort();
                    // The effect's data came earlier in a 68.
                    h.setEffect(in.readByte());
                    scene.heroes.put(id, h);
                }
                // the map's cells, row by row
                TileMap.width = in.readShort();
                // With width 20, 300 cells make 15 rows.
                TileMap.tiles = new Tile[in.readShort()];
                for (int n = 0; n < TileMap.tiles.length; n++) {
                    TileMap.tiles[n] = new Tile();
                    TileMap.tiles[n].id = in.readShort();
                }
                // Only the gate wait screen gives way to the scene; a map arriving on another
                // screen leaves it.
                if (TranDucHuy_taY6BEW.screen == GateWaitScreen.getInstance()) {
                    scene.showScreen();
                }
                break;
            }
            case 62: {
                final MapCharacter user = (MapCharacter) find(scene, in.readShort());
                byte kind = in.readByte();
                int table = in.readByte();
                final MapObject target = find(scene, in.readShort());
                final int damage = in.readInt();
                final byte hit = in.readByte();
                Vector targets = new Vector();
                // The main target goes first; ids not on the map are skipped.
                if (target != null) {
                    targets.addElement(target);
                }
                for (int n = in.readByte(); n > 0; n--) {
                    FocusObject more = find(scene, in.readShort());
                    if (more != null) {
                        targets.addElement(more);
                    }
                }
                final SkillScript skill = skill(kind, table, targets);
                // Exactly 2000000 leaves hit points alone; other damage lowers them but not below
                // 0, so 50 less 80 gives 0.
                if (target instanceof Monster && damage != 2000000) {
                    ((Monster) target).hp = Math.max(0, ((Monster) target).hp - damage);
                }
                // the player's skill ends the wait of a hit asked for and lets auto fight ask the
                // next; menus and other dialogs stay open
                if (user == scene.player) {
                    scene.hitAsked = false;
                    if (TranDucHuy_taY6BEW.dialog == SendHitTask.wait) {
                        TranDucHuy_taY6BEW.dialog = null;
                    }
                }
                if (user == scene.player && user.state != 0) {
                    // busy: the auto-fight step starts it later
                    Events.pending.addElement(new Action() {
                        public void execute() {
                            user.start(skill, target, damage, hit);
                        }
                    });
                } else if (user != null) {
                    // A user not on the map starts nothing.
                    user.start(skill, target, damage, hit);
                }
                break;
            }
            case 63: {
                Monster m = (Monster) find(scene, in.readShort());
                byte style = in.readByte();
                Vector victims = new Vector();
                for (int n = in.readByte(); n > 0; n--) {
                    FocusObject v = find(scene, in.readShort());
                    // Damage is read even for a skipped victim, so the next id is read from the
                    // right place.
                    int damage = in.readInt();
                    if (m == null || v == null) {
                        continue;
                    }
                    v.pendingDamage = damage;
                    // The first victim found becomes the monster's target, and its damage the
                    // attack damage.
                    if (victims.size() == 0) {
                        m.setAttackTarget(v);
                        m.attackDamage = v.pendingDamage;
                    }
                    victims.addElement(v);
                }
                if (m != null) {
                    m.attack(victims, style);
                }
                break;
            }
            case 64: {
                Monster m = (Monster) find(scene, in.readShort());
                if (m != null) {
                    m.driftX = in.readByte();
                    m.driftY = in.readByte();
                    m.die(m.posX, m.posY);
                }
                break;
            }
            case 65: {
                byte kind = in.readByte();
                short x1 = in.readShort();
                short y1 = in.readShort();
                short x2 = in.readShort();
                short y2 = in.readShort();
                int value = in.readInt();
                Vector effects = Effects.lowerEffects;
                switch (kind) {
                    case 0: effects.addElement(new Animation(x1, y1)); break;
                    case 1: effects.addElement(new Arrow(x1, y1, x2, y2)); break;
                    case 2: effects.addElement(new Arrow(x1, y1, x2, y2, value)); break;
                    // The homing orb is aimed at the player and goes to the upper effects.
                    case 3: Effects.upperEffects.addElement(new HomingOrb(scene.player, x1, y1)); break;
                    case 4: scene.sprites.addElement(new FlyingSprite(x1, y1)); break;
                    case 5: effects.addElement(new Spinner(x1, y1)); break;
                    // For kind 6 the value is the effect id and x2 its mode byte; kinds outside 0
                    // to 6 add nothing.
                    case 6: scene.sprites.addElement(new ParticleEffect(x1, y1, (short) value, (byte) x2, false)); break;
                }
                break;
            }
            case 68: {
                int id = in.readShort();
                byte[] data = new byte[in.readShort()];
                // readFully waits for all bytes of the stated length, or throws at the end of the
                // packet.
                in.readFully(data);
                Hero.load(id, data);
                break;
            }
            case 69: {
                Hero h = (Hero) scene.heroes.get(new Short(in.readShort()));
                byte what = in.readByte();
                short x = in.readShort();
                short y = in.readShort();
                // The fields are read before the check, so a message for an unknown Hero is still
                // read through.
                if (h == null) {
                    break;
                } else if (what == 0) {
                    h.moveTo(x, y);
                } else {
                    // Actions other than a walk go to the Hero along with the packet itself.
                    h.handle(TranDucHuy_taY6BEW.instance, packet, what, (byte) 0);
                }
                break;
            }
            case -56:
                // Java evaluates arguments left to right, so slot, width, frame height and anchor
                // are read in wire order.
                Resources.spriteSlots[in.readShort()].set(in.readShort(), in.readShort(), in.readShort());
                break;
            case 71: {
                ItemSprite item = new ItemSprite();
                item.index = in.readShort();
                item.state = in.readByte();
                // Likewise x, y, x to and y to are read in wire order.
                item.jumpTo(in.readShort(), in.readShort(), in.readShort(), in.readShort());
                Effects.lowerEffects.addElement(item);
                TranDucHuy_D2DHB2X.TranDucHuy_VZaAnos("Rơi ra: " + item.getLabel());
                break;
            }
        }
    }

    // the skill of a kind, on the targets
    private static SkillScript skill(int kind, int table, Vector targets) {
        // Kind 0 and unknown kinds give an ObjectRenderer; targets matter only for kinds 2 to 5,
        // and the table only for kind 1.
        switch (kind) {
            case 1: {
                ComboSkill combo = new ComboSkill();
                combo.setTableIndex(table);
                combo.loadHitCount();
                return combo;
            }
            case 2:
            case 3: {
                // Kind 3 is kind 2 with the overlay.
                EffectRenderer effect = new EffectRenderer(kind == 3);
                effect.setEntries(targets);
                return effect;
            }
            case 4:
            case 5: {
                // Kind 4 is a player's attack, kind 5 a monster's.
                Attack attack = new Attack(kind == 4);
                attack.setTargets(targets);
                return attack;
            }
            case 6: return new AnimationHandler();
            case 7: return new HitHandler();
            case 8: return new StageUpdater();
            case 9: return new StatusUpdater();
            default: return new ObjectRenderer();
        }
    }
}
