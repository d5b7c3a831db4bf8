package unnamed;

import java.io.DataInputStream;
import java.util.Vector;

/**
 * Applies what the server sends. Each reply is read in the layout the stand-in server writes:
 * 1 login [byte ok; ok: short id, UTF name, short x, short y; else UTF reason], -24 guide [UTF].
 * The world (a map is sent after the login, in answer to 66 [0, id] and to a gate's -33):
 * 66 map [short id of the gate open to the player; byte n, n characters (short id, UTF name,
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
 * 71 item templates [short n, n (short id, UTF name, UTF description, int price, byte currency,
 *   short image)],
 * -56 a monster sheet's size, answering -56 [short slot] [short slot, short width,
 *   short frame height, short anchor].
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
                // applied between two frames of the scene
                TranDucHuy_D2DHB2X scene = TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2;
                synchronized (scene) {
                    world(packet, scene);
                }
        }
        packet.close();
    }

    // the connection broke while logged in: back to the login screen, say why, and log in again
    // when Auto Login holds an account
    void onDisconnect() {
        new ResetGameAction().execute();
        TranDucHuy_taY6BEW.TranDucHuy_VZaAnos("Mất kết nối với máy chủ.");
        TranDucHuy_VZaAnos.relogin();
    }

    private static TranDucHuy_fVuSQsB find(TranDucHuy_D2DHB2X scene, int id) {
        for (int i = 0; i < scene.chars.size() + scene.monsters.size(); i++) {
            TranDucHuy_fVuSQsB o = (TranDucHuy_fVuSQsB) (i < scene.chars.size() ? scene.chars.elementAt(i)
                    : scene.monsters.elementAt(i - scene.chars.size()));
            if (o.TranDucHuy_CeaDRC4 == id) {
                return o;
            }
        }
        return null;
    }

    // a message about something not on the map is dropped
    private void world(Packet packet, TranDucHuy_D2DHB2X scene) throws Exception {
        DataInputStream in = packet.in;
        switch (packet.command) {
            case 66: {
                scene.TranDucHuy_FHW1MEN = in.readShort();
                scene.chars.removeAllElements();
                scene.monsters.removeAllElements();
                scene.sprites.removeAllElements();
                scene.heroes.clear();
                scene.TranDucHuy_Tr2FUdU = null;
                scene.walking = false;
                TranDucHuy_2GjS6Pc.TranDucHuy_VZaAnos.removeAllElements();
                TranDucHuy_2GjS6Pc.TranDucHuy_bMbeJQO.removeAllElements();
                for (int n = in.readByte(); n > 0; n--) {
                    short id = in.readShort();
                    TranDucHuy_fVguw13 c = id == scene.TranDucHuy_IiSf0Pz.TranDucHuy_CeaDRC4 ? scene.TranDucHuy_IiSf0Pz : new TranDucHuy_fVguw13();
                    c.TranDucHuy_CeaDRC4 = id;
                    c.TranDucHuy_JLJDarn = in.readUTF();
                    c.TranDucHuy_JR10DGU = in.readShort();
                    c.TranDucHuy_Zqf5WDx = in.readShort();
                    c.TranDucHuy_T7pP0RV = in.readUTF();
                    scene.chars.addElement(c);
                }
                for (int n = in.readByte(); n > 0; n--) {
                    TranDucHuy_OudMiU5 info = new TranDucHuy_OudMiU5();
                    info.id = in.readShort();
                    info.slot = in.readByte();
                    info.x = in.readShort();
                    info.y = in.readShort();
                    info.hp = in.readInt();
                    TranDucHuy_KZ42bn2 m = info.slot == 39 ? (TranDucHuy_KZ42bn2) new TranDucHuy_CeaDRC4() : new FightScene();
                    m.TranDucHuy_VZaAnos(info);
                    for (int k = in.readByte(); k > 0; k--) {
                        DrawEntry icon = new DrawEntry();
                        icon.kind = in.readByte();
                        icon.value = in.readInt();
                        (in.readBoolean() ? m.TranDucHuy_SZNx2NT : m.TranDucHuy_s0D70hR).addElement(icon);
                    }
                    scene.monsters.addElement(m);
                }
                for (int n = in.readByte(); n > 0; n--) {
                    short id = in.readShort();
                    int x = in.readShort();
                    int y = in.readShort();
                    scene.sprites.addElement(new ParticleEffect(x, y, id, in.readByte(), in.readBoolean()));
                }
                for (int n = in.readByte(); n > 0; n--) {
                    Hero h = new Hero();
                    Short id = new Short(in.readShort());
                    h.x = in.readShort();
                    h.y = in.readShort();
                    h.setEffect(in.readByte());
                    scene.heroes.put(id, h);
                }
                if (TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd == TranDucHuy_xrl67ol.TranDucHuy_VZaAnos()) {
                    scene.TranDucHuy_POosj66();
                }
                break;
            }
            case 62: {
                final TranDucHuy_fVguw13 user = (TranDucHuy_fVguw13) find(scene, in.readShort());
                byte kind = in.readByte();
                int table = in.readByte();
                final TranDucHuy_2101WFr target = find(scene, in.readShort());
                final int damage = in.readInt();
                final byte hit = in.readByte();
                Vector targets = new Vector();
                if (target != null) {
                    targets.addElement(target);
                }
                for (int n = in.readByte(); n > 0; n--) {
                    TranDucHuy_fVuSQsB more = find(scene, in.readShort());
                    if (more != null) {
                        targets.addElement(more);
                    }
                }
                final TranDucHuy_epvcVvm skill = skill(kind, table, targets);
                if (target instanceof TranDucHuy_KZ42bn2 && damage != 2000000) {
                    ((TranDucHuy_KZ42bn2) target).TranDucHuy_1tEXpKA = Math.max(0, ((TranDucHuy_KZ42bn2) target).TranDucHuy_1tEXpKA - damage);
                }
                if (user == scene.TranDucHuy_IiSf0Pz) {
                    TranDucHuy_taY6BEW.TranDucHuy_JyPZO7S();
                }
                if (user == scene.TranDucHuy_IiSf0Pz && user.TranDucHuy_sGNmgI0 != 0) {
                    // busy: the auto-fight step starts it later
                    Events.pending.addElement(new Action() {
                        public void execute() {
                            user.start(skill, target, damage, hit);
                        }
                    });
                } else if (user != null) {
                    user.start(skill, target, damage, hit);
                }
                break;
            }
            case 63: {
                TranDucHuy_KZ42bn2 m = (TranDucHuy_KZ42bn2) find(scene, in.readShort());
                byte style = in.readByte();
                Vector victims = new Vector();
                for (int n = in.readByte(); n > 0; n--) {
                    TranDucHuy_fVuSQsB v = find(scene, in.readShort());
                    int damage = in.readInt();
                    if (m == null || v == null) {
                        continue;
                    }
                    v.TranDucHuy_1tfycuG = damage;
                    if (victims.size() == 0) {
                        m.TranDucHuy_VZaAnos(v);
                        m.TranDucHuy_GD0jwk0 = v.TranDucHuy_1tfycuG;
                    }
                    victims.addElement(v);
                }
                if (m != null) {
                    m.TranDucHuy_VZaAnos(victims, style);
                }
                break;
            }
            case 64: {
                TranDucHuy_KZ42bn2 m = (TranDucHuy_KZ42bn2) find(scene, in.readShort());
                if (m != null) {
                    m.TranDucHuy_IbYv01e = in.readByte();
                    m.TranDucHuy_romyI72 = in.readByte();
                    m.TranDucHuy_VZaAnos(m.TranDucHuy_JR10DGU, m.TranDucHuy_Zqf5WDx);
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
                Vector effects = TranDucHuy_2GjS6Pc.TranDucHuy_VZaAnos;
                switch (kind) {
                    case 0: effects.addElement(new Animation(x1, y1)); break;
                    case 1: effects.addElement(new Arrow(x1, y1, x2, y2)); break;
                    case 2: effects.addElement(new Arrow(x1, y1, x2, y2, value)); break;
                    case 3: TranDucHuy_2GjS6Pc.TranDucHuy_bMbeJQO.addElement(new HomingOrb(scene.TranDucHuy_IiSf0Pz, x1, y1)); break;
                    case 4: scene.sprites.addElement(new FlyingSprite(x1, y1)); break;
                    case 5: effects.addElement(new Spinner(x1, y1)); break;
                    case 6: scene.sprites.addElement(new ParticleEffect(x1, y1, (short) value, (byte) x2, false)); break;
                }
                break;
            }
            case 68: {
                int id = in.readShort();
                byte[] data = new byte[in.readShort()];
                in.readFully(data);
                Hero.load(id, data);
                break;
            }
            case 69: {
                Hero h = (Hero) scene.heroes.get(new Short(in.readShort()));
                byte what = in.readByte();
                short x = in.readShort();
                short y = in.readShort();
                if (h == null) {
                    break;
                } else if (what == 0) {
                    h.moveTo(x, y);
                } else {
                    h.handle(TranDucHuy_taY6BEW.TranDucHuy_VZaAnos, packet, what, (byte) 0);
                }
                break;
            }
            case 71:
                for (int n = in.readShort(); n > 0; n--) {
                    TranDucHuy_YxNBpzT t = new TranDucHuy_YxNBpzT();
                    t.TranDucHuy_zURst3k = in.readShort();
                    t.TranDucHuy_OBoj313 = in.readUTF();
                    t.TranDucHuy_IbYv01e = in.readUTF();
                    t.TranDucHuy_IiSf0Pz = in.readInt();
                    t.TranDucHuy_W0Hcek0 = in.readByte();
                    t.TranDucHuy_romyI72 = in.readShort();
                    TranDucHuy_WqdDWZ0.items.put(new Integer(t.TranDucHuy_zURst3k), t);
                }
                break;
            case -56:
                TranDucHuy_WqdDWZ0.TranDucHuy_SZNx2NT[in.readShort()].set(in.readShort(), in.readShort(), in.readShort());
                break;
        }
    }

    // the skill of a kind, on the targets
    private static TranDucHuy_epvcVvm skill(int kind, int table, Vector targets) {
        switch (kind) {
            case 1: {
                ComboSkill combo = new ComboSkill();
                combo.TranDucHuy_VZaAnos(table);
                combo.TranDucHuy_VZaAnos();
                return combo;
            }
            case 2:
            case 3: {
                EffectRenderer effect = new EffectRenderer(kind == 3);
                effect.setEntries(targets);
                return effect;
            }
            case 4:
            case 5: {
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
