package unnamed;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.TextField;

/**
 * The game scene: the world the player is in, with the game menu on the left soft key and the
 * focused object's menu on the right one. Each frame it moves the player (arrows, or a tap on the
 * map), runs the auto-fight step, updates the characters, monsters, Heroes, the sprites lying on
 * the map, the two effect lists and the floating texts, and paints them through a camera that
 * follows the player. Fire or a tap on something focuses it.
 */
public final class TranDucHuy_D2DHB2X extends BaseScreen {
    /**
     * The one shared sender; all the scene's packets go through it.
     */
    PacketSender sender = PacketSender.getInstance();
    // the player
    MapCharacter player;
    // the focused character, the one the player picked
    FocusObject focus;
    // id of the player last invited to a party
    static short invitedPlayerId;
    // set from each other by the layout toggle; no code reads them
    static int layout;
    static int nextLayout;
    private static String notice;
    private static int noticeEnd;
    // the shop's goods (templates)
    Vector shopItems = new Vector();
    // the id of the trade partner among the characters
    short tradePartnerId;
    // the map's id of the gate open to the player
    short openGateId;
    // on the map: characters (the player among them), monsters, Heroes by id, lying sprites
    Vector chars = new Vector();
    Vector monsters = new Vector();
    Hashtable heroes = new Hashtable();
    Vector sprites = new Vector();
    // the camera: the map point at the screen's top left
    static int cameraX;
    static int cameraY;
    // auto-fight, and how far it looks for a monster
    static boolean autoFight;
    static int autoRange;
    /**
     * Run every update, before the auto-fight targeting.
     */
    private final StateUpdater autoStep = new StateUpdater(this);
    // a hit asked for by auto-fight, until the server's skill for the player comes
    boolean hitAsked;
    // where the player walks to, while walking
    boolean walking;
    private int walkX;
    private int walkY;
    // floating texts: [text, int[] {x, y, colour, dy, frames left}]
    private final Vector texts = new Vector();
    // a text or an item shown over an object until a frame
    private static MapObject overWho;
    private static String overText;
    private static int overEnd;

    TranDucHuy_D2DHB2X() {
        Vector menu = new Vector();
        menu.addElement(new MenuItem("Hướng dẫn", new Action() {
            public void execute() {
                TranDucHuy_taY6BEW.closeDialogs();
                GuideScreen.getInstance().showScreen();
            }
        }));
        menu.addElement(new MenuItem("Hành trang", new Action() {
            public void execute() {
                new ItemGrid(ItemGrid.BAG).showScreen();
            }
        }));
        // asks to trade: 66 [0, own id], the first of the trade's 66 commands
        final SendPlayerIdTask trade = new SendPlayerIdTask(this);
        menu.addElement(new MenuItem("Giao dịch", new Action() {
            public void execute() {
                trade.execute();
                TranDucHuy_taY6BEW.showWait();
            }
        }));
        // the screens whose content the server sends when asked: 72 [kind]
        String[] lists = { "Cửa hàng", "Rương đồ", "Chợ", "Mở hộp", "Quà tặng", "Tiềm năng" };
        for (int i = 0; i < lists.length; i++) {
            // A final copy per pass, which the inner action can read. The position is the kind
            // sent: "Cửa hàng" 0 to "Tiềm năng" 5.
            final int kind = i;
            menu.addElement(new MenuItem(lists[i], new Action() {
                public void execute() {
                    sender.sendByteOnly(kind);
                    TranDucHuy_taY6BEW.showWait();
                }
            }));
        }
        menu.addElement(new MenuItem("Xã hội", new ShowListAction(social())));
        // the blacksmith menu, the skill shop (72 [12]) and the licence-gated tools menu
        menu.addElement(new MenuItem("Tiện ích", new TranDucHuy_JyPZO7S()));
        menu.addElement(new MenuItem("Kỹ năng", new Action() {
            public void execute() {
                sender.sendByteOnly(12);
                TranDucHuy_taY6BEW.showWait();
            }
        }));
        menu.addElement(new MenuItem("Công cụ", new Action() {
            public void execute() {
                TranDucHuy_xZVEBkI.TranDucHuy_VZaAnos();
            }
        }));
        menu.addElement(new MenuItem("Bảng giá", new OpenScreenAction(Screens.getInstance())));
        menu.addElement(new MenuItem("Kết nối", new ConnectionMenuAction(new MenuItem("Wifi", new WifiTask()))));
        // tells the server, then closes the connection and goes back to the login screen
        final LogoutAction logout = new LogoutAction();
        menu.addElement(new MenuItem("Đăng xuất", new Action() {
            public void execute() {
                logout.execute();
                new ResetGameAction().execute();
            }
        }));
        menu.addElement(new MenuItem("Thoát", new ExitCommand()));
        leftCommand = new MenuItem("Menu", new ShowListAction(menu));
        rightCommand = new MenuItem("Mục tiêu", new Action() {
            public void execute() {
                TranDucHuy_taY6BEW.TranDucHuy_LU22quB.TranDucHuy_VZaAnos(focusMenu(), 0);
            }
        });
        // Inserted at 2 after the rest, so it falls between "Hành trang" and "Giao dịch".
        menu.insertElementAt(new MenuItem("Biểu tượng", new Action() {
            public void execute() {
                TranDucHuy_taY6BEW.closeDialogs();
                new AnimHolder().showScreen();
            }
        }), 2);
    }

    // the menu of the focus: a character or monster can be hit with a skill slot, shown a gift or
    // an emote, asked for its title; with no focus, the player's own menu
    private Vector focusMenu() {
        Vector menu = new Vector();
        FocusObject f = focus;
        // No focus, or focus on the player, gives the player's own three entries.
        if (f == null || f == player) {
            menu.addElement(new MenuItem("Tự đánh", new SendCodeCommand()));
            menu.addElement(new MenuItem("Gửi mã", new SendCodeAction()));
            menu.addElement(new MenuItem("Đổi màn hình", new SwitchScreenAction()));
            return menu;
        }
        // Labels 1 to 3 stand for slots 0 to 2.
        for (int i = 0; i < 3; i++) {
            menu.addElement(new MenuItem("Chiêu " + (i + 1), new SendHitTask(f, i)));
        }
        menu.addElement(new MenuItem("Tặng quà", new ReloadAction(this, 30)));
        menu.addElement(new MenuItem("Biểu cảm", new ShowDelayedAction(this, 31)));
        menu.addElement(new MenuItem("Thông tin", new RefreshTargetAction(this)));
        return menu;
    }

    // the character on the map with that id, or null
    FocusObject findCharacter(short id) {
        // The first match wins if ids repeat.
        for (int i = 0; i < chars.size(); i++) {
            FocusObject c = (FocusObject) chars.elementAt(i);
            if (c.id == id) {
                return c;
            }
        }
        return null;
    }

    // chat, messages, friends, guild, requests, players near, money and the account
    private Vector social() {
        Vector v = new Vector();
        TextInput line = new TextInput("Nội dung", TextField.ANY, 100);
        v.addElement(new MenuItem("Chat", new InputForm("Chat", new TextInput[] { line }, new MenuItem("Gửi", new SendTextAction(this, line)))));
        v.addElement(new MenuItem("Tin nhắn", ChatScreen.inbox()));
        v.addElement(new MenuItem("Chat riêng", ChatScreen.contacts()));
        v.addElement(new MenuItem("Bạn bè", FriendList.get()));
        v.addElement(new MenuItem("Bang hội", GuildPanel.get()));
        v.addElement(new MenuItem("Yêu cầu", RequestList.get()));
        v.addElement(new MenuItem("Người chơi", NearbyList.get()));
        v.addElement(new MenuItem("Chuyển tiền", new Action() {
            public void execute() {
                TranDucHuy_taY6BEW.inputDialog.prepare("Số tiền chuyển", new TransferAction(), 0, 10, false);
                TranDucHuy_taY6BEW.dialog = TranDucHuy_taY6BEW.inputDialog;
            }
        }));
        v.addElement(new MenuItem("Nạp tiền", new ShowListAction(ServerInfo.recharge)));
        v.addElement(new MenuItem("Đăng ký tài khoản", new RegisterForm()));
        return v;
    }

    // a notice shown over the scene for about five seconds
    static void TranDucHuy_VZaAnos(String text) {
        notice = text;
        // 125 frames; at 25 frames a second that is five seconds. A new notice replaces the old
        // one.
        noticeEnd = TranDucHuy_taY6BEW.frameCount + 125;
    }

    // a chat line over a character for the given number of frames
    static void showChat(MapCharacter who, String text, int frames) {
        who.chat = text;
        // chatEnd is an absolute frame, compared with frameCount.
        who.chatEnd = TranDucHuy_taY6BEW.frameCount + frames;
    }

    static int abs(int n) {
        // Integer.MIN_VALUE stays negative, since -n overflows.
        return n < 0 ? -n : n;
    }

    // "-damage", or null for 0 and 2000000, which show no number
    static String damageText(int damage) {
        // 0 and 2000000 get no text; anything else gets a minus sign, so -5 shows "--5".
        return damage != 0 && damage != 2000000 ? "-" + damage : null;
    }

    // the label of hit kinds 1 to 4, else null
    static String label(int kind) {
        // Kinds 0 and 5 or above give null; kind must not be negative.
        return kind != 0 && kind < 5 ? HitLabels.labels[kind] : null;
    }

    // the texts of a hit at x, y: its damage in the colour and its label
    static void texts(int damage, int kind, int x, int y, int colour) {
        // Goes through the canvas's scene, since this method is static.
        TranDucHuy_D2DHB2X scene = TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2;
        if (damageText(damage) != null) {
            scene.addFloatingText(damageText(damage), 0, x, y, colour, -2);
        }
        if (label(kind) != null) {
            // The label sits 12 px above the damage, in colour 2.
            scene.addFloatingText(label(kind), 0, x, y - 12, 2, -2);
        }
    }

    static void showHit(int type, MapObject source, MapObject target, int x, int y, int damage, byte kind) {
        // Flag 0, so the target does not flash.
        showHit(type, source, target, x, y, damage, kind, 0);
    }

    // a hit flying from x, y to the target with its texts; flag 1 also marks the target as hit
    static void showHit(int type, MapObject source, MapObject target, int x, int y, int damage, byte kind,
            int flag) {
        // With no target nothing is shown.
        if (target != null) {
            FloatText hit = new FloatText(x, y, source, target, (byte) type);
            hit.texts[0] = damageText(damage);
            hit.texts[1] = label(kind);
            Effects.upperEffects.addElement(hit);
            if (flag != 0) {
                target.hitFlash = 2;
            }
        }
    }

    // a monster's shot drawn as an arrow to the target
    void showDamage(Monster source, MapObject target, int offX, int offY, int type, int damage, int colour) {
        Effects.lowerEffects.addElement(new Arrow(source, target, offX, offY, damage, colour));
    }

    // a monster's spell circling its target
    static void applyHit(Monster source, MapObject target) {
        Effects.upperEffects.addElement(new AngleAnimation(source, target));
    }

    // a mark 20 px from x, y at the angle (an AngleAnimation's trail); the other arguments are unused
    void showText(int angle, Object a, Object b, int id, boolean c, int d, int e, int x, int y, boolean f) {
        angle = Geometry.normalizeAngle(angle);
        // The >> 10 divides by 1024 after the multiply, so a cos of 1024 puts the mark 20 px right
        // of x. The sin is subtracted because screen y grows downwards.
        Effects.addLowerMark(x + (20 * Geometry.cos(angle) >> 10),
                y - 20 - (20 * Geometry.sin(angle) >> 10), id);
    }

    // an item shown over the object for a number of frames
    static void showItem(FocusObject who, ItemTemplate item, int frames) {
        if (item != null) {
            // A null item shows nothing and leaves any earlier text in place.
            over(who, item.name, frames);
        }
    }

    // the object's title shown over it
    static void showTitle(String title, FocusObject who) {
        // 100 frames.
        over(who, title, 100);
    }

    private static void over(MapObject who, String text, int frames) {
        // Only one text is kept over an object; a new one replaces it.
        overWho = who;
        overText = text;
        overEnd = TranDucHuy_taY6BEW.frameCount + frames;
    }

    // auto-fight on or off, looking values[index] tiles of 16 px around
    static void setAutoFight(int index, boolean on, byte[] values) {
        autoFight = on;
        // The range is set even when auto-fight is turned off. values[index] is in tiles, so 3
        // gives 48 px; index must be within values.
        autoRange = values[index] * 16;
    }

    // a floating text at x, y that rises dy a frame; colour -1 a character's damage, 1 a
    // monster's, 2 a label
    void addFloatingText(String text, int font, int x, int y, int colour, int dy) {
        // Colour -1 gives red, 1 orange, anything else yellow. With 16 frames left, the text rises
        // 17 times and is removed on the 17th update.
        texts.addElement(new Object[] { text, new int[] { x, y, colour == -1 ? 0xFF5050 : colour == 1 ? 0xFFA040 : 0xFFFF60, dy, 16 } });
    }

    // the connection is up: log in with what the login screen holds
    static void startLogin() {
        LoginScreen login = LoginScreen.getInstance();
        // Runs on a new thread, so this returns before the login is done.
        new Thread(new LoginThread(login.user.text, login.pass.text)).start();
    }

    // the connection could not be made
    static void showConnectError() {
        TranDucHuy_taY6BEW.TranDucHuy_VZaAnos("Không kết nối được máy chủ.");
    }

    public boolean handleKey(int key) {
        MapCharacter p = player;
        if (p != null && (key == 2 || key == 4 || key == 6 || key == 8)) {
            // a step of 24 px; walking ends the auto-fight
            walkX = p.posX + (key == 4 ? -24 : key == 6 ? 24 : 0);
            walkY = p.posY + (key == 2 ? -24 : key == 8 ? 24 : 0);
            walking = true;
            autoFight = false;
            p.mode = 0;
            return true;
        }
        if (key == 5) {
            // the next character or monster, in list order
            Vector all = new Vector();
            for (int i = 0; i < chars.size(); i++) {
                if (chars.elementAt(i) != p) {
                    all.addElement(chars.elementAt(i));
                }
            }
            for (int i = 0; i < monsters.size(); i++) {
                all.addElement(monsters.elementAt(i));
            }
            if (all.size() > 0) {
                // indexOf gives -1 when the focus is null or the player, so the first in the list
                // is taken. After the last it wraps to the first.
                focus = (FocusObject) all.elementAt((all.indexOf(focus) + 1) % all.size());
            }
            return true;
        }
        return super.handleKey(key);
    }

    public synchronized void update() {
        MapCharacter p = player;
        int top = TranDucHuy_taY6BEW.screenHeight - BaseScreen.commandBarHeight;
        // Only taps above the command bar count. released is cleared so that one tap acts once.
        if (p != null && TranDucHuy_taY6BEW.released && TranDucHuy_taY6BEW.pointerY < top) {
            // a tap on the map focuses what is there, or walks there under the cursor
            TranDucHuy_taY6BEW.released = false;
            tap(TranDucHuy_taY6BEW.pointerX + cameraX, TranDucHuy_taY6BEW.pointerY + cameraY);
        }
        // Runs after the tap, so the tap is handled before the base update.
        super.update();
        if (p == null) {
            return;
        }
        if (!chars.contains(p)) {
            // The player is kept in chars so that he is updated, painted and tappable.
            chars.addElement(p);
        }
        if (walking) {
            int dx = walkX - p.posX;
            int dy = walkY - p.posY;
            // At most 4 px per axis per tick, so a 24-pixel step takes six ticks.
            p.posX += Math.max(-4, Math.min(4, dx));
            p.posY += Math.max(-4, Math.min(4, dy));
            // Uses the distance before this move, so walking ends on the tick after arrival, and
            // the tile is sent then.
            walking = dx != 0 || dy != 0;
            if (!walking) {
                // the walk ended: the server is told the place, unless its cell is blocked
                sender.sendTileIfFree(p.posX, p.posY);
            }
        }
        // The player is centred over the area above the command bar.
        cameraX = p.posX - TranDucHuy_taY6BEW.screenWidth / 2;
        cameraY = p.posY - top / 2;
        autoStep.execute();
        if (p.mode == 5 && p.state == 0) {
            // auto-fight: focus the nearest monster in range
            int best = autoRange + 1;
            for (int i = 0; i < monsters.size(); i++) {
                Monster m = (Monster) monsters.elementAt(i);
                int d = Geometry.distance(m.posX, m.posY, p.posX, p.posY);
                // Strict <, so on a tie the earlier monster in the list wins.
                if (d < best && m.state != 5) {
                    best = d;
                    focus = m;
                }
            }
            // and ask for a hit on it as "Chiêu 1" does, without the wait; one at a time
            if (best <= autoRange && !hitAsked) {
                hitAsked = true;
                Packet hit = PacketSender.createPacket((byte) 62);
                try {
                    hit.out.writeByte(3);
                    hit.out.writeByte(0);
                    hit.out.writeShort(focus.id);
                } catch (Exception e) {
                }
                sender.connection.send(hit);
            }
        }
        for (int i = 0; i < chars.size(); i++) {
            ((MapCharacter) chars.elementAt(i)).update();
        }
        // Backwards, so removing a monster does not skip the next one.
        for (int i = monsters.size() - 1; i >= 0; i--) {
            Monster m = (Monster) monsters.elementAt(i);
            m.update();
            // a dead monster leaves once its sparks are gone
            if (m.state == 5 && m.effectsDone) {
                monsters.removeElement(m);
                // Cleared so the marker and the portrait do not point at a monster that is gone.
                if (focus == m) {
                    focus = null;
                }
            }
        }
        for (Enumeration e = heroes.elements(); e.hasMoreElements();) {
            ((Hero) e.nextElement()).update();
        }
        for (int i = sprites.size() - 1; i >= 0; i--) {
            GroundSprite s = (GroundSprite) sprites.elementAt(i);
            s.update();
            if (s.done) {
                sprites.removeElement(s);
            }
        }
        update(Effects.lowerEffects);
        update(Effects.upperEffects);
        for (int i = texts.size() - 1; i >= 0; i--) {
            int[] t = (int[]) ((Object[]) texts.elementAt(i))[1];
            t[1] += t[3];
            // Removed once the frames left drop below 0.
            if (--t[4] < 0) {
                texts.removeElementAt(i);
            }
        }
    }

    // last to first, so an effect may take itself out, or add one, while it updates
    private static void update(Vector effects) {
        for (int i = effects.size() - 1; i >= 0; i--) {
            // One update may remove more than one effect, which can leave i past the end.
            if (i < effects.size()) {
                MapEffect e = (MapEffect) effects.elementAt(i);
                e.update();
                if (e.done) {
                    effects.removeElement(e);
                }
            }
        }
    }

    private void tap(int x, int y) {
        // Characters are checked before monsters, the player included; the first one under the tap
        // wins. The box spans 13 px to each side, 29 above the feet and 3 below.
        for (int i = 0; i < chars.size() + monsters.size(); i++) {
            FocusObject o = (FocusObject) (i < chars.size() ? chars.elementAt(i) : monsters.elementAt(i - chars.size()));
            if (Math.abs(o.posX - x) < 14 && y > o.posY - 30 && y < o.posY + 4) {
                focus = o;
                return;
            }
        }
        // Not on anything, so walk there; the Spinner marks the spot.
        walkX = x;
        walkY = y;
        walking = true;
        Effects.lowerEffects.addElement(new Spinner((short) x, (short) y));
    }

    public synchronized void paint(Graphics g) {
        int w = TranDucHuy_taY6BEW.screenWidth;
        g.setColor(0x305030);
        g.fillRect(0, 0, w, TranDucHuy_taY6BEW.screenHeight);
        // Map coordinates from here until the translate back. The portrait, notice and command bar
        // are drawn in screen coordinates.
        g.translate(-cameraX, -cameraY);
        // Drawn in this order, so characters appear over heroes, monsters and sprites.
        for (int i = 0; i < sprites.size(); i++) {
            ((GroundSprite) sprites.elementAt(i)).paint(g);
        }
        for (int i = 0; i < monsters.size(); i++) {
            ((Monster) monsters.elementAt(i)).paint(g);
        }
        for (Enumeration e = heroes.elements(); e.hasMoreElements();) {
            ((Hero) e.nextElement()).paint(g);
        }
        for (int i = 0; i < chars.size(); i++) {
            ((MapCharacter) chars.elementAt(i)).paint(g);
        }
        // Read once, so the marker and the portrait use the same object.
        FocusObject f = focus;
        if (f != null) {
            g.setColor(0xFFFF00);
            // A downward triangle 44 to 50 px above the focus's feet.
            g.fillTriangle(f.posX - 4, f.posY - 50, f.posX + 4, f.posY - 50,
                    f.posX, f.posY - 44);
        }
        if (overWho != null && TranDucHuy_taY6BEW.frameCount < overEnd) {
            // 68 px above the object, centred, until its frame passes.
            TextStyle.styles[3].draw(g, overText, overWho.posX, overWho.posY - 68, 2);
        }
        paint(g, Effects.lowerEffects);
        paint(g, Effects.upperEffects);
        for (int i = 0; i < texts.size(); i++) {
            Object[] t = (Object[]) texts.elementAt(i);
            int[] a = (int[]) t[1];
            g.setColor(a[2]);
            g.drawString((String) t[0], a[0], a[1], Graphics.BOTTOM | Graphics.HCENTER);
        }
        g.translate(cameraX, cameraY);
        if (f instanceof Monster) {
            ((Monster) f).paintPortrait(g, 40);
        }
        if (notice != null && TranDucHuy_taY6BEW.frameCount < noticeEnd) {
            TextStyle.plain[0].draw(g, notice, w / 2, 4, 2);
        }
        super.paint(g);
    }

    private static void paint(Graphics g, Vector effects) {
        for (int i = 0; i < effects.size(); i++) {
            ((MapEffect) effects.elementAt(i)).paint(g);
        }
    }
}
