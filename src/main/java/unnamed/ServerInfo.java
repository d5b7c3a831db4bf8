package unnamed;

import java.io.DataInputStream;
import java.util.Vector;

/**
 * Applies what the server sends. Each reply is read in the layout the stand-in server writes:
 * 1 login [byte ok; ok: short id, UTF name, short x, short y; else UTF reason], -24 guide [UTF].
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
 */
public final class ServerInfo {
    private static ServerInfo instance;
    // the recharge choices (MenuItems of RechargeAction)
    static final Vector recharge = new Vector();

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
            case -6: case -31: case -17: case 34: case 14: case 16: case -28: case 15: case 48: case -45:
                social(packet.command, in, TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2);
                break;
        }
        packet.close();
    }

    private static void social(int command, DataInputStream in, TranDucHuy_D2DHB2X scene) throws Exception {
        TranDucHuy_fVguw13 player = scene.TranDucHuy_IiSf0Pz;
        switch (command) {
            case -6: {
                FriendList list = FriendList.get();
                Vector contacts = ChatScreen.contacts().messages;
                list.friends.removeAllElements();
                list.ids.removeAllElements();
                contacts.removeAllElements();
                for (int i = in.readByte(); i > 0; i--) {
                    TranDucHuy_fVguw13 f = new TranDucHuy_fVguw13();
                    ChatTarget t = new ChatTarget();
                    t.id = f.TranDucHuy_CeaDRC4 = in.readShort();
                    t.name = f.TranDucHuy_JLJDarn = in.readUTF();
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
                Vector rows = TranDucHuy_n41JjXE.get().TranDucHuy_xZVEBkI;
                rows.removeAllElements();
                for (int i = in.readByte(); i > 0; i--) {
                    if (in.readByte() == 0) {
                        TranDucHuy_fVguw13 c = new TranDucHuy_fVguw13();
                        c.TranDucHuy_CeaDRC4 = in.readShort();
                        c.TranDucHuy_JLJDarn = in.readUTF();
                        rows.addElement(c);
                    } else {
                        TranDucHuy_lmjzcwB e = new TranDucHuy_lmjzcwB();
                        e.TranDucHuy_bMbeJQO = in.readInt();
                        e.name = in.readUTF();
                        rows.addElement(e);
                    }
                }
                break;
            }
            case 34: {
                Vector rows = TranDucHuy_fkXH7NB.get().TranDucHuy_OBoj313;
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
                Vector rows = TranDucHuy_vCWtsam.get().items;
                rows.removeAllElements();
                for (int i = in.readByte(); i > 0; i--) {
                    if (in.readByte() == 0) {
                        TranDucHuy_fVguw13 c = new TranDucHuy_fVguw13();
                        c.TranDucHuy_CeaDRC4 = in.readShort();
                        c.TranDucHuy_JLJDarn = in.readUTF();
                        c.TranDucHuy_kZqXzjC = in.readInt();
                        c.TranDucHuy_RqCo3b2 = in.readBoolean();
                        rows.addElement(c);
                    } else {
                        TranDucHuy_FTGfob2 m = new TranDucHuy_FTGfob2();
                        m.TranDucHuy_POosj66 = in.readByte();
                        m.TranDucHuy_xZVEBkI = in.readShort();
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
                    recharge.addElement(new MenuItem(label, new RechargeAction(scene, in.readUTF(), in.readUTF())));
                }
                break;
            case -28:
                if (player != null && in.readShort() == player.TranDucHuy_CeaDRC4) {
                    TranDucHuy_D2DHB2X.TranDucHuy_VZaAnos(player, in.readUTF(), 100);
                }
                break;
            case 15: {
                byte kind = in.readByte();
                short id = in.readShort();
                byte group = in.readByte();
                TranDucHuy_D2DHB2X.TranDucHuy_VZaAnos(in.readUTF());
                Vector choices = new Vector();
                if (kind == 0) {
                    TranDucHuy_Zqf5WDx offer = new TranDucHuy_Zqf5WDx();
                    offer.TranDucHuy_bMbeJQO = id;
                    offer.TranDucHuy_xZVEBkI = group;
                    offer.TranDucHuy_Tr2FUdU = true;
                    choices.addElement(new MenuItem("Đồng ý", new SelectionAction(offer)));
                    choices.addElement(new MenuItem("Hủy", new CancelSelectionAction(offer)));
                } else {
                    for (int i = 0, n = in.readByte(); i < n; i++) {
                        choices.addElement(new MenuItem(in.readUTF(), kind == 1 ? (Action) new SetValueAction(id, i) : new SendPacketAction(scene, id, group, i)));
                    }
                    choices.addElement(new MenuItem("Từ chối", kind == 1 ? (Action) new ClearSelectionAction(scene, id) : new SlotAction(scene, id)));
                }
                TranDucHuy_taY6BEW.TranDucHuy_LU22quB.TranDucHuy_VZaAnos(choices, 0);
                break;
            }
            case 48:
                player.TranDucHuy_CThxS1u = in.readInt();
                scene.TranDucHuy_sC5q4TL.sendShortByteFlushedPair(TranDucHuy_D2DHB2X.TranDucHuy_6zwZDny, 0);
                break;
            case -45:
                player.TranDucHuy_0wFQ0o3 = in.readShort();
                break;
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
