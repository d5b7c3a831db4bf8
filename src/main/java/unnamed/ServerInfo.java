package unnamed;

import java.io.DataInputStream;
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
 * short value)]; 95 notice [UTF]. A list that answers a request ends its wait.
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

    static ServerInfo instance() {
        return instance == null ? (instance = new ServerInfo()) : instance;
    }

    void onMessage(Packet packet) throws Exception {
        DataInputStream in = packet.in;
        switch (packet.command) {
            case 1:
                if (in.readByte() == 1) {
                    TranDucHuy_fVguw13 player = new TranDucHuy_fVguw13();
                    player.TranDucHuy_CeaDRC4 = in.readShort();
                    player.TranDucHuy_JLJDarn = in.readUTF();
                    player.TranDucHuy_JR10DGU = in.readShort();
                    player.TranDucHuy_Zqf5WDx = in.readShort();
                    TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2.TranDucHuy_IiSf0Pz = player;
                    TranDucHuy_taY6BEW.TranDucHuy_JyPZO7S();
                    TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2.TranDucHuy_POosj66();
                } else {
                    TranDucHuy_xHTSgvx.TranDucHuy_VZaAnos().TranDucHuy_bMbeJQO();
                    TranDucHuy_taY6BEW.TranDucHuy_VZaAnos(in.readUTF());
                }
                break;
            case -24:
                GuideScreen.getInstance().TranDucHuy_VZaAnos(in.readUTF());
                break;
            default:
                items(packet.command, in);
                forge(packet.command, in);
        }
        packet.close();
    }

    private static void items(int command, DataInputStream in) throws Exception {
        TranDucHuy_D2DHB2X scene = TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2;
        TranDucHuy_fVguw13 player = scene.TranDucHuy_IiSf0Pz;
        switch (command) {
            case 90:
                for (int n = in.readShort(); n > 0; n--) {
                    TranDucHuy_YxNBpzT t = new TranDucHuy_YxNBpzT();
                    t.TranDucHuy_zURst3k = in.readShort();
                    t.TranDucHuy_OBoj313 = in.readUTF();
                    t.TranDucHuy_IbYv01e = in.readUTF();
                    t.TranDucHuy_IiSf0Pz = in.readInt();
                    t.TranDucHuy_W0Hcek0 = in.readByte();
                    t.TranDucHuy_romyI72 = in.readShort();
                    TranDucHuy_WqdDWZ0.templates.put(new Integer(t.TranDucHuy_zURst3k), t);
                }
                for (int n = in.readShort(); n > 0; n--) {
                    String id = "" + in.readShort();
                    TranDucHuy_uouRJdb o = new TranDucHuy_uouRJdb();
                    o.TranDucHuy_VZaAnos = in.readByte();
                    o.TranDucHuy_bMbeJQO = in.readByte();
                    o.TranDucHuy_sY4KZKh = in.readUTF();
                    TranDucHuy_Z6BCdde.TranDucHuy_W0Hcek0.put(id, o);
                }
                return;
            case 91:
                player.bagSize = in.readByte();
                stacks(in, TranDucHuy_bzv2Qj5.bag);
                items(in, TranDucHuy_fVguw13.TranDucHuy_NtAfKgE);
                player.TranDucHuy_lScE4jD = null;
                for (int i = TranDucHuy_fVguw13.TranDucHuy_NtAfKgE.size() - 1; i >= 0; i--) {
                    TranDucHuy_2oIQFBh item = (TranDucHuy_2oIQFBh) TranDucHuy_fVguw13.TranDucHuy_NtAfKgE.elementAt(i);
                    if (item.TranDucHuy_ecOv4Ho > 0) {
                        player.TranDucHuy_lScE4jD = item;
                    }
                }
                TranDucHuy_Y2KsC3K[] stock = new TranDucHuy_Y2KsC3K[in.readByte()];
                for (int i = 0; i < stock.length; i++) {
                    stock[i] = new TranDucHuy_Y2KsC3K();
                    stock[i].name = in.readUTF();
                    stock[i].TranDucHuy_VZaAnos = in.readInt();
                    stock[i].TranDucHuy_JyPZO7S = in.readBoolean();
                    stock[i].TranDucHuy_xZVEBkI = in.readShort();
                }
                TranDucHuy_Y2KsC3K.TranDucHuy_txiLqeN = stock;
                offered(player);
                return;
            case 92:
                scene.TranDucHuy_1tEXpKA.removeAllElements();
                for (int n = in.readByte(); n > 0; n--) {
                    scene.TranDucHuy_1tEXpKA.addElement(TranDucHuy_WqdDWZ0.TranDucHuy_VZaAnos(in.readShort()));
                }
                TranDucHuy_Nli6Jan.open(TranDucHuy_Nli6Jan.SHOP);
                break;
            case 9:
                stacks(in, TranDucHuy_Nli6Jan.open(TranDucHuy_Nli6Jan.BOX).TranDucHuy_sC5q4TL);
                break;
            case 76:
                TranDucHuy_fVguw13.TranDucHuy_DPGyowR.removeAllElements();
                for (int n = in.readByte(); n > 0; n--) {
                    TranDucHuy_MgWyfZr gift = new TranDucHuy_MgWyfZr();
                    gift.TranDucHuy_VZaAnos = in.readShort();
                    TranDucHuy_fVguw13.TranDucHuy_DPGyowR.addElement(gift);
                }
                TranDucHuy_Nli6Jan.open(TranDucHuy_Nli6Jan.GIFT);
                break;
            case 66:
                if (in.readBoolean()) {
                    TranDucHuy_fVguw13 partner = new TranDucHuy_fVguw13();
                    partner.TranDucHuy_CeaDRC4 = in.readShort();
                    partner.TranDucHuy_JLJDarn = in.readUTF();
                    if (scene.TranDucHuy_bMbeJQO(partner.TranDucHuy_CeaDRC4) == null) {
                        scene.chars.addElement(partner);
                    }
                    scene.TranDucHuy_h6acisw = partner.TranDucHuy_CeaDRC4;
                    boolean mine = in.readBoolean(), theirs = in.readBoolean();
                    offer(in, player.TranDucHuy_IbYv01e);
                    offer(in, player.TranDucHuy_romyI72);
                    offered(player);
                    TranDucHuy_Nli6Jan.open(TranDucHuy_Nli6Jan.TRADE).locks(mine, theirs);
                } else {
                    scene.chars.removeElement(scene.TranDucHuy_bMbeJQO(scene.TranDucHuy_h6acisw));
                    player.TranDucHuy_IbYv01e.removeAllElements();
                    player.TranDucHuy_romyI72.removeAllElements();
                    offered(player);
                    if (TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd instanceof TranDucHuy_Nli6Jan) {
                        scene.TranDucHuy_POosj66();
                    }
                }
                break;
            case 94:
                TranDucHuy_2XuHuvM.TranDucHuy_g360uOq = in.readLong();
                items(in, (Vector) TranDucHuy_2XuHuvM.TranDucHuy_VZaAnos.elementAt(1));
                items(in, (Vector) TranDucHuy_2XuHuvM.TranDucHuy_VZaAnos.elementAt(2));
                TranDucHuy_2XuHuvM.open();
                break;
            case -62:
                TranDucHuy_jiVvRVx.boxes.removeAllElements();
                for (int n = in.readByte(); n > 0; n--) {
                    TranDucHuy_jiVvRVx.boxes.addElement(in.readUTF());
                }
                TranDucHuy_jiVvRVx.open();
                break;
            case 23:
                TranDucHuy_vEuW5uA.points = in.readByte();
                int n = in.readByte();
                TranDucHuy_vEuW5uA.names = new String[n];
                TranDucHuy_vEuW5uA.values = new int[n];
                for (int i = 0; i < n; i++) {
                    TranDucHuy_vEuW5uA.names[i] = in.readUTF();
                    TranDucHuy_vEuW5uA.values[i] = in.readShort();
                }
                TranDucHuy_vEuW5uA.show();
                break;
            case 95:
                TranDucHuy_taY6BEW.TranDucHuy_VZaAnos(in.readUTF());
                return;
            default:
                return;
        }
        // a wait is a dialog without commands
        TranDucHuy_tlWXwMv dialog = TranDucHuy_taY6BEW.TranDucHuy_1tEXpKA;
        if (dialog instanceof MessageDialog && dialog.TranDucHuy_xgqfZu3 == null && dialog.TranDucHuy_6IdOGj5 == null) {
            TranDucHuy_taY6BEW.TranDucHuy_1tEXpKA = null;
        }
    }

    private static void forge(int command, DataInputStream in) throws Exception {
        Vector list = new Vector();
        switch (command) {
            case -61:
                TranDucHuy_4QGBFb4 forge = new TranDucHuy_4QGBFb4();
                TranDucHuy_4QGBFb4.targetLevel = in.readByte();
                TranDucHuy_4QGBFb4.targetColor = in.readByte();
                TranDucHuy_4QGBFb4.slotKind = in.readByte();
                for (int n = in.readByte(); n > 0; n--) {
                    TranDucHuy_2oIQFBh item = TranDucHuy_2oIQFBh.read(in);
                    item.TranDucHuy_tj5xu1I = in.readByte();
                    item.TranDucHuy_IiSf0Pz = in.readByte();
                    forge.TranDucHuy_Ydv7Bp7.addElement(item);
                }
                stacks(in, forge.TranDucHuy_tlWXwMv);
                forge.TranDucHuy_bMbeJQO(1);
                forge.TranDucHuy_POosj66();
                break;
            case -36:
                items(in, list);
                new CraftScreen(list).TranDucHuy_POosj66();
                break;
            case -34:
                Popup panel = Popup.getInstance();
                panel.TranDucHuy_LU22quB.removeAllElements();
                for (int n = in.readByte(); n > 0; n--) {
                    panel.TranDucHuy_LU22quB.addElement(in.readByte() == 0 ? (Object) TranDucHuy_2oIQFBh.read(in) : TranDucHuy_bzv2Qj5.read(in));
                }
                panel.show();
                break;
            case 22:
                Crafting.autoTraining = in.readBoolean();
                Crafting.recipes.removeAllElements();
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
                    Levels.all.put(new Integer(stage.level), level);
                    Crafting.recipes.addElement(r);
                    new AutoTrainAction(new LevelItem(r.name + " lên cấp " + stage.level, new SetStageAction(stage), stage)).execute();
                }
                Crafting.materials.removeAllElements();
                for (int n = in.readByte(); n > 0; n--) {
                    TranDucHuy_2oIQFBh item = TranDucHuy_2oIQFBh.read(in);
                    Crafting.uses.put(new Integer(item.TranDucHuy_OBoj313), new Integer(in.readByte()));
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
                    lines.rows.addElement(new MenuItem("Dòng " + board.slots.size() + " từ ô " + slot.col, new EmptyAction()));
                }
                for (int n = in.readByte(); n > 0; n--) {
                    Piece piece = new Piece();
                    piece.row = in.readByte();
                    piece.value = in.readByte();
                    board.pieces.addElement(piece);
                    lines.rows.addElement(new MenuItem("Đá +" + piece.value + " ở ô " + piece.row, new EmptyAction()));
                }
                lines.TranDucHuy_xgqfZu3 = new MenuItem("Hoàn thành", new CompleteQuestionTask(board));
                lines.TranDucHuy_POosj66();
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
                    shop.rows.addElement(new MenuItem(skill.name + " - " + skill.price + " xu", new SkillLearnAction(shop, Skill.list)));
                }
                shop.TranDucHuy_POosj66();
                break;
            default:
                return;
        }
        TranDucHuy_taY6BEW.TranDucHuy_JyPZO7S();
    }

    private static void stacks(DataInputStream in, Vector into) throws Exception {
        into.removeAllElements();
        for (int n = in.readByte(); n > 0; n--) {
            into.addElement(TranDucHuy_bzv2Qj5.read(in));
        }
    }

    private static void items(DataInputStream in, Vector into) throws Exception {
        into.removeAllElements();
        for (int n = in.readByte(); n > 0; n--) {
            into.addElement(TranDucHuy_2oIQFBh.read(in));
        }
    }

    private static void offer(DataInputStream in, Vector into) throws Exception {
        into.removeAllElements();
        for (int n = in.readByte(); n > 0; n--) {
            if (in.readByte() == 0) {
                into.addElement(TranDucHuy_2oIQFBh.read(in));
            } else {
                TranDucHuy_IDw3Cj1 a = new TranDucHuy_IDw3Cj1();
                a.TranDucHuy_POosj66 = in.readByte();
                a.amount = in.readInt();
                into.addElement(a);
            }
        }
    }

    // how much of each amount the player's offer holds
    private static void offered(TranDucHuy_fVguw13 player) {
        for (int k = 0; k < TranDucHuy_Y2KsC3K.TranDucHuy_txiLqeN.length; k++) {
            TranDucHuy_Y2KsC3K.TranDucHuy_txiLqeN[k].TranDucHuy_bMbeJQO = 0;
        }
        for (int i = 0; i < player.TranDucHuy_IbYv01e.size(); i++) {
            Object o = player.TranDucHuy_IbYv01e.elementAt(i);
            if (o instanceof TranDucHuy_IDw3Cj1) {
                TranDucHuy_Y2KsC3K.TranDucHuy_txiLqeN[((TranDucHuy_IDw3Cj1) o).TranDucHuy_POosj66].TranDucHuy_bMbeJQO += ((TranDucHuy_IDw3Cj1) o).amount;
            }
        }
    }

    // the connection broke while logged in: back to the login screen, say why, and log in again
    // when Auto Login holds an account
    void onDisconnect() {
        new ResetGameAction().execute();
        TranDucHuy_taY6BEW.TranDucHuy_VZaAnos("Mất kết nối với máy chủ.");
        TranDucHuy_VZaAnos.relogin();
    }
}
