/*
 * Stand-in for the game server, which is not part of this project. It speaks the client's frame
 * (command byte, body length as an int, body), logs every message it receives with its fields,
 * and answers only what the client's jobs need, from the plain data files beside it.
 * Run: java stubs/GameServer.java [port]   (default 19128, the port in src/main/resources/server.txt)
 * A request starting "GET " is the registration address (src/main/resources/register.txt): it is
 * recorded and refused (403) with an empty body; no account is made.
 */
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;

public class GameServer {
    static final Path DIR = Paths.get(System.getProperty("stubs.dir", "stubs"));

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 19128;
        try (ServerSocket server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress())) {
            log("listening on " + port);
            while (true) {
                Socket s = server.accept();
                new Thread(() -> serve(s)).start();
            }
        }
    }

    static synchronized void log(String line) {
        System.out.println(line);
        System.out.flush();
    }

    // the layouts of the bodies the client sends, for the log: U=UTF, B=byte, S=short, I=int, Z=boolean
    static final Map<Integer, String> LAYOUTS = new HashMap<>();
    // bodies whose layout depends on their first byte: "command/first byte"
    static final Map<String, String> SUBLAYOUTS = new HashMap<>();
    static {
        LAYOUTS.put(-40, "");
        LAYOUTS.put(-1, "B");
        LAYOUTS.put(1, "UUUUUUUBSBB");
        LAYOUTS.put(-24, "B");
        LAYOUTS.put(27, "U");
        // items: ask for a list, buy, sell, use, storage box, trade, market, boxes, gifts, potential
        LAYOUTS.put(72, "B");
        LAYOUTS.put(21, "SS");
        LAYOUTS.put(78, "SB");
        LAYOUTS.put(6, "SB");
        LAYOUTS.put(-52, "BS");
        LAYOUTS.put(9, "SB");
        LAYOUTS.put(-22, "SB");
        LAYOUTS.put(67, "B");
        LAYOUTS.put(75, "S");
        LAYOUTS.put(-51, "S");
        LAYOUTS.put(-62, "BB");
        LAYOUTS.put(76, "SB");
        // social
        LAYOUTS.put(-28, "U");
        LAYOUTS.put(-31, "SBU");
        LAYOUTS.put(-6, "U");
        LAYOUTS.put(48, "I");
        LAYOUTS.put(49, "BS");
        LAYOUTS.put(-20, "I");
        LAYOUTS.put(34, "BS");
        LAYOUTS.put(-64, "BSB");
        LAYOUTS.put(101, "SB");
        LAYOUTS.put(-30, "SBB");
        LAYOUTS.put(-45, "BS");
        LAYOUTS.put(107, "BUUU");
        SUBLAYOUTS.put("-17/0", "BU");
        SUBLAYOUTS.put("-17/2", "BI");
        SUBLAYOUTS.put("62/6", "BBSI");
        SUBLAYOUTS.put("62/0", "BSII");
        // the world: a skill on a focus (62 [3, slot, id]), a gate reached (-33 [x/16, y/16, gate
        // id]), a monster sheet (-56 [slot])
        SUBLAYOUTS.put("62/3", "BBS");
        LAYOUTS.put(-33, "BBS");
        LAYOUTS.put(-56, "S");
        // a walk ended there (x, y)
        LAYOUTS.put(4, "SS");
        // the coachman's trip, the test map, leaving a talk, logging out, the code and screen requests
        LAYOUTS.put(12, "SSS");
        LAYOUTS.put(108, "B");
        LAYOUTS.put(70, "");
        LAYOUTS.put(31, "");
        LAYOUTS.put(104, "B");
        SUBLAYOUTS.put("62/5", "B");
        // blacksmith: an item or gem into a slot, punch, auto refine level, learn a skill
        LAYOUTS.put(95, "BBSSB");
        LAYOUTS.put(-34, "B");
        LAYOUTS.put(22, "B");
        LAYOUTS.put(7, "S");
        // the bag menu's item actions (by their code: 18, 19, -41, -65 with the player's id), a
        // reward chosen
        LAYOUTS.put(18, "S");
        LAYOUTS.put(19, "S");
        LAYOUTS.put(-41, "BS");
        LAYOUTS.put(-65, "S");
        LAYOUTS.put(-53, "S");
    }

    // 66 and 23 carry sub-commands of different lengths
    static String layout(int cmd, byte[] body) {
        String sub = body.length > 0 ? SUBLAYOUTS.get(cmd + "/" + body[0]) : null;
        if (sub != null) {
            return sub;
        }
        if (cmd == 66 && body.length > 1) {
            return body[0] != 2 ? "BS" : body[1] == 0 ? "BBS" : body[1] == 1 ? "BBBS" : "BBB";
        }
        if (cmd == 23) {
            return body.length == 1 ? "B" : "BB";
        }
        // forge [n, n shorts, 6 bytes], merge [1, n, n shorts] or [0], lines [map, short id, rows]
        if (cmd == -61 && body.length > 0) {
            return "B" + "S".repeat(body[0]) + "BBBBBB";
        }
        if (cmd == -36) {
            return body.length > 1 ? "BB" + "S".repeat(body[1]) : "B";
        }
        if (cmd == -52 && body.length > 3) {
            return "BS" + "B".repeat(body.length - 3);
        }
        return LAYOUTS.get(cmd);
    }

    static String fields(int cmd, byte[] body) {
        String layout = layout(cmd, body);
        StringBuilder sb = new StringBuilder();
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(body));
        try {
            if (layout == null) {
                for (byte b : body) sb.append(String.format(" %02x", b));
                return "raw" + sb;
            }
            for (char c : layout.toCharArray()) {
                switch (c) {
                    case 'U': sb.append(" \"").append(in.readUTF()).append('"'); break;
                    case 'B': sb.append(' ').append(in.readByte()); break;
                    case 'S': sb.append(' ').append(in.readShort()); break;
                    case 'I': sb.append(' ').append(in.readInt()); break;
                    case 'Z': sb.append(' ').append(in.readBoolean()); break;
                }
            }
        } catch (IOException e) {
            sb.append(" <short body>");
        }
        return sb.toString().trim();
    }

    static class Client {
        final DataOutputStream out;
        String[] account;
        Items items;
        // the questions still to ask (lines of social.txt)
        final Deque<String[]> asks = new ArrayDeque<>();
        // the world as this client sees it: its map, its place, monsters' hit points (dead at 0)
        int map = 1;
        int x;
        int y;
        final Map<Integer, Integer> hp = new HashMap<>();
        // ids of the characters, monsters and Heroes on its map
        final Set<Integer> here = new HashSet<>();
        // the script's gates (effect kind 6) sent on this map
        final Set<List<String>> gates = new HashSet<>();
        // the price list was sent whole once; later only its prices
        boolean catalogSent;
        long loginTime;

        Client(OutputStream out) {
            this.out = new DataOutputStream(out);
        }

        synchronized void send(int cmd, Writer w) throws IOException {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            w.write(new DataOutputStream(buf));
            out.writeByte(cmd);
            out.writeInt(buf.size());
            buf.writeTo(out);
            out.flush();
            log("  -> cmd=" + cmd + " (" + buf.size() + " bytes)");
        }
    }

    interface Writer {
        void write(DataOutputStream out) throws IOException;
    }

    static void serve(Socket s) {
        log("client connected " + s.getRemoteSocketAddress());
        Client c = null;
        try (Socket socket = s) {
            DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
            in.mark(4);
            byte[] head = new byte[4];
            in.readFully(head);
            if (new String(head, StandardCharsets.ISO_8859_1).equals("GET ")) {
                web(in, socket.getOutputStream());
                return;
            }
            in.reset();
            c = new Client(socket.getOutputStream());
            synchronized (clients) {
                clients.add(c);
            }
            while (true) {
                int cmd = in.readByte();
                byte[] body = new byte[in.readInt()];
                in.readFully(body);
                log("cmd=" + cmd + " " + fields(cmd, body));
                handle(c, cmd, new DataInputStream(new ByteArrayInputStream(body)));
            }
        } catch (EOFException e) {
            log("client closed");
        } catch (IOException e) {
            log("client lost: " + e);
        } finally {
            synchronized (clients) {
                clients.remove(c);
            }
        }
    }

    static void handle(Client c, int cmd, DataInputStream in) throws IOException {
        if (c.items != null && travel(c, cmd, in)) {
            return;
        }
        if (c.account != null && social(c, cmd, in, Integer.parseInt(c.account[2]))) {
            return;
        }
        if (c.items != null && c.items.forge.handle(c, cmd, in)) {
            return;
        }
        switch (cmd) {
            case 1: {
                String user = in.readUTF(), pass = in.readUTF();
                String[] found = null;
                // accounts.txt: user password id name x y
                for (String line : Files.readAllLines(DIR.resolve("accounts.txt"), StandardCharsets.UTF_8)) {
                    String[] f = line.trim().split("\\s+");
                    if (f.length == 6 && f[0].equals(user) && f[1].equals(pass)) found = f;
                }
                c.account = found;
                String[] a = found;
                if (a != null) {
                    c.asks.clear();
                    for (String[] r : rows("ask")) c.asks.add(r);
                    c.x = Integer.parseInt(a[4]);
                    c.y = Integer.parseInt(a[5]);
                    c.loginTime = System.currentTimeMillis();
                }
                c.send(1, out -> {
                    if (a == null) {
                        out.writeByte(0);
                        out.writeUTF("Sai tên đăng nhập hoặc mật khẩu.");
                    } else {
                        out.writeByte(1);
                        out.writeShort(Integer.parseInt(a[2]));
                        out.writeUTF(a[3]);
                        out.writeShort(Integer.parseInt(a[4]));
                        out.writeShort(Integer.parseInt(a[5]));
                    }
                });
                if (a != null) {
                    c.items = new Items(Files.readAllLines(DIR.resolve("items.txt"), StandardCharsets.UTF_8));
                    c.send(90, c.items::templates);
                    c.send(91, c.items::bag);
                    c.send(74, c.items::uses);
                    int me = Integer.parseInt(a[2]);
                    sendFriends(c, me);
                    sendInbox(c, me);
                    sendGuild(c);
                    c.send(34, out -> {
                        List<String[]> rs = rows("req");
                        out.writeByte(rs.size());
                        for (String[] r : rs) { out.writeShort(Integer.parseInt(r[1])); out.writeUTF(r[2]); }
                    });
                    c.send(14, out -> {
                        List<String[]> rs = rows("player");
                        rs.addAll(rows("mount"));
                        out.writeByte(rs.size());
                        for (String[] r : rs) {
                            if (r[0].equals("player")) {
                                out.writeByte(0); out.writeShort(Integer.parseInt(r[1])); out.writeUTF(r[2]);
                                out.writeInt(Integer.parseInt(r[3])); out.writeBoolean(Boolean.parseBoolean(r[4]));
                            } else {
                                out.writeByte(1); out.writeByte(Integer.parseInt(r[1])); out.writeShort(Integer.parseInt(r[2])); out.writeUTF(r[3]);
                            }
                        }
                    });
                    c.send(16, out -> {
                        List<String[]> rs = rows("recharge");
                        out.writeByte(rs.size());
                        for (String[] r : rs) { out.writeUTF(r[1]); out.writeUTF(r[2]); out.writeUTF(a[0]); }
                    });
                    ask(c);
                    World.enter(c);
                }
                break;
            }
            case -24: {
                String text = new String(Files.readAllBytes(DIR.resolve("guide.txt")), StandardCharsets.UTF_8).trim();
                c.send(-24, out -> out.writeUTF(text));
                break;
            }
            default:
                if (!World.handle(c, cmd, in) && c.items != null) {
                    c.items.handle(c, cmd, in);
                }
        }
    }


    /**
     * The world from world.txt: maps with their characters, monsters, gates and Heroes, monster
     * sheets, effect data, the player's skills by slot, and the fight script that
     * plays round and round for each logged-in client (see the comment at the top of world.txt).
     */
    static class World {
        static List<String[]> lines(String kind) throws IOException {
            List<String[]> found = new ArrayList<>();
            for (String line : Files.readAllLines(DIR.resolve("world.txt"), StandardCharsets.UTF_8)) {
                String[] f = line.trim().split("\\s+");
                if (f[0].equals(kind)) found.add(f);
            }
            return found;
        }

        static int i(String s) {
            return Integer.parseInt(s);
        }

        // after a login: effect data, the first map, then the fight script
        static void enter(Client c) throws IOException {
            for (String[] f : lines("effect")) {
                byte[] data = effect(f);
                c.send(68, out -> {
                    out.writeShort(i(f[1]));
                    out.writeShort(data.length);
                    out.write(data);
                });
            }
            sendMap(c);
            new Thread(() -> script(c)).start();
        }

        // EffectData: "effect id modules | frames | animations", parts module:dx:dy:mirrored:front
        static byte[] effect(String[] f) throws IOException {
            String[] parts = String.join(" ", Arrays.copyOfRange(f, 2, f.length)).split("\\|");
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(buf);
            out.writeShort(i(f[1]));
            String[] modules = parts[0].trim().split("\\s+");
            out.writeByte(modules.length);
            for (String m : modules) for (String v : m.split(",")) out.writeShort(i(v));
            String[] frames = parts[1].split(";");
            out.writeByte(frames.length);
            for (String fr : frames) {
                String[] ps = fr.trim().split("\\s+");
                out.writeByte(ps.length);
                for (String p : ps) for (String v : p.split(":")) out.writeByte(i(v));
            }
            String[] anims = parts[2].split(";");
            out.writeByte(anims.length);
            for (String a : anims) {
                String[] ids = a.trim().split("\\s+");
                out.writeByte(ids.length);
                for (String id : ids) out.writeByte(i(id));
            }
            return buf.toByteArray();
        }

        // the client's map, its monsters at full hit points again
        static void sendMap(Client c) throws IOException {
            c.hp.clear();
            c.here.clear();
            c.gates.clear();
            c.here.add(i(c.account[2]));
            String m = String.valueOf(c.map);
            List<String[]> chars = new ArrayList<>(), mons = new ArrayList<>(), gates = new ArrayList<>(), heroes = new ArrayList<>();
            for (String[] f : lines("char")) if (f[1].equals(m)) chars.add(f);
            for (String[] f : lines("monster")) if (f[1].equals(m)) { mons.add(f); c.hp.put(i(f[2]), i(f[6])); }
            for (String[] f : lines("gate")) if (f[1].equals(m)) gates.add(f);
            for (String[] f : lines("hero")) if (f[1].equals(m)) heroes.add(f);
            List<String> rows = new ArrayList<>();
            for (String[] f : lines("row")) if (f[1].equals(m)) rows.add(f[2]);
            for (List<String[]> l : Arrays.asList(chars, mons, heroes)) for (String[] f : l) c.here.add(i(f[2]));
            int open = 0;
            for (String[] f : lines("map")) if (f[1].equals(m)) open = i(f[2]);
            int openGate = open;
            c.send(61, out -> {
                out.writeShort(openGate);
                out.writeByte(chars.size() + 1);
                put(out, new String[] { c.account[2], c.account[3], "" + c.x, "" + c.y, "" }, 0, "SUSSU");
                for (String[] f : chars) put(out, f, 2, "SUSSU");
                out.writeByte(mons.size());
                for (String[] f : mons) {
                    put(out, f, 2, "SBSSI");
                    out.writeByte(f.length - 7);
                    for (int k = 7; k < f.length; k++) put(out, f[k].split(":"), 0, "BIZ");
                }
                out.writeByte(gates.size());
                for (String[] f : gates) put(out, f, 2, "SSSBZ");
                out.writeByte(heroes.size());
                for (String[] f : heroes) put(out, f, 2, "SSSB");
                out.writeShort(rows.isEmpty() ? 0 : rows.get(0).length());
                out.writeShort(rows.isEmpty() ? 0 : rows.size() * rows.get(0).length());
                for (String r : rows) for (char cell : r.toCharArray()) out.writeShort(cell - '0');
            });
        }

        // fields from f[from] on, by layout letter (S short, B byte, I int, Z 0/1 boolean, U text with '_' for ' ')
        static void put(DataOutputStream out, String[] f, int from, String layout) throws IOException {
            for (int k = 0; k < layout.length(); k++) {
                String v = f[from + k];
                switch (layout.charAt(k)) {
                    case 'S': out.writeShort(i(v)); break;
                    case 'B': out.writeByte(i(v)); break;
                    case 'I': out.writeInt(i(v)); break;
                    case 'Z': out.writeBoolean(v.equals("1")); break;
                    default: out.writeUTF(v.replace('_', ' '));
                }
            }
        }

        // a character's skill; a monster hit to 0 dies
        static void use(Client c, int user, int skill, int table, int target, int damage, int kind, int[] more) throws IOException {
            c.send(62, out -> {
                out.writeShort(user);
                out.writeByte(skill);
                out.writeByte(table);
                out.writeShort(target);
                out.writeInt(damage);
                out.writeByte(kind);
                out.writeByte(more.length);
                for (int id : more) out.writeShort(id);
            });
            Integer hp = c.hp.get(target);
            if (hp != null && hp > 0 && damage != 2000000) {
                c.hp.put(target, Math.max(0, hp - damage));
                if (hp <= damage) c.send(64, out -> {
                    out.writeShort(target);
                    out.writeByte(8);
                    out.writeByte(-4);
                });
            }
        }

        // an id, "me" for the player
        static int id(Client c, String s) {
            return s.equals("me") ? i(c.account[2]) : i(s);
        }

        // on the client's map and not dead
        static boolean alive(Client c, String id) {
            Integer hp = c.hp.get(id(c, id));
            return c.here.contains(id(c, id)) && (hp == null || hp > 0);
        }

        // the fight script, line after line, each after its delay; a line naming a dead monster is skipped
        static void script(Client c) {
            try {
                List<String[]> script = lines("script");
                while (true) {
                    for (String[] f : script) {
                        Thread.sleep(i(f[1]));
                        synchronized (c) {
                            play(c, f);
                        }
                    }
                }
            } catch (Exception e) {
                log("script stopped: " + e);
            }
        }

        static void play(Client c, String[] f) throws IOException {
            switch (f[2]) {
                case "use": {
                    if (!alive(c, f[3]) || !alive(c, f[6])) return;
                    for (int k = 9; k < f.length; k++) if (!alive(c, f[k])) return;
                    int[] more = new int[f.length - 9];
                    for (int k = 0; k < more.length; k++) more[k] = i(f[9 + k]);
                    use(c, id(c, f[3]), i(f[4]), i(f[5]), id(c, f[6]), i(f[7]), i(f[8]), more);
                    break;
                }
                case "attack": {
                    for (int k = 3; k < f.length; k++) if (k != 4 && !alive(c, f[k].split(":")[0])) return;
                    c.send(63, out -> {
                        out.writeShort(i(f[3]));
                        out.writeByte(i(f[4]));
                        out.writeByte(f.length - 5);
                        for (int k = 5; k < f.length; k++) {
                            String[] v = f[k].split(":");
                            out.writeShort(id(c, v[0]));
                            out.writeInt(i(v[1]));
                        }
                    });
                    break;
                }
                case "effect":
                    if (f[3].equals("6") && !c.gates.add(Arrays.asList(f))) return;
                    c.send(65, out -> put(out, f, 3, "BSSSSI"));
                    break;
                case "hero":
                    if (!alive(c, f[3])) return;
                    c.send(69, out -> {
                        out.writeShort(i(f[3]));
                        out.writeByte(f[4].equals("walk") ? 0 : 1);
                        out.writeShort(f.length > 5 ? i(f[5]) : 0);
                        out.writeShort(f.length > 6 ? i(f[6]) : 0);
                    });
                    break;
            }
        }

        // the world's commands; false for the others, which are left unread
        static boolean handle(Client c, int cmd, DataInputStream in) throws IOException {
            in.mark(1);
            if (cmd != 4 && cmd != -33 && cmd != -56 && (cmd != 62 || in.available() == 0 || in.readByte() != 3)) {
                in.reset();
                return false;
            }
            synchronized (c) {
                switch (cmd) {
                    case 62: {
                        // a skill slot used on a focus: the player's skill of that slot
                        int slot = in.readByte(), target = in.readShort();
                        for (String[] f : lines("skill")) {
                            if (i(f[1]) == slot) {
                                use(c, i(c.account[2]), i(f[2]), i(f[3]), target, i(f[4]), i(f[5]), new int[0]);
                            }
                        }
                        break;
                    }
                    case -33: {
                        // through the gate to where it leads
                        in.readByte();
                        in.readByte();
                        String id = String.valueOf(in.readShort());
                        for (String[] f : lines("gate")) {
                            if (f[1].equals(String.valueOf(c.map)) && f[2].equals(id)) {
                                c.map = i(f[7]);
                                c.x = i(f[8]);
                                c.y = i(f[9]);
                                sendMap(c);
                            }
                        }
                        break;
                    }
                    case 4:
                        // the player's place, where drops land
                        c.x = in.readShort();
                        c.y = in.readShort();
                        log("  player at " + c.x + " " + c.y);
                        break;
                    case -56: {
                        // a sheet is ready some seconds after the login
                        int slot = in.readShort();
                        for (String[] f : lines("sheet")) {
                            if (i(f[1]) == slot && System.currentTimeMillis() - c.loginTime >= 1000L * i(f[5])) {
                                c.send(-56, out -> put(out, f, 1, "SSSS"));
                            }
                        }
                        break;
                    }
                }
            }
            return true;
        }
    }

    /**
     * One player's items, read from items.txt at login and changed by the player's commands:
     * the bag, what it owns by amount, the storage box, the market, boxes, gifts, potential and
     * a trade with the trader standing in for another player.
     */
    static class Items {
        static class Item {
            int id, template, count, level, price, minutes, colour, kind, sockets;
            boolean locked;
            List<int[]> options = new ArrayList<>();
        }

        final Map<Integer, String[]> templates = new LinkedHashMap<>();
        final List<String[]> options = new ArrayList<>();
        final List<Integer> shop = new ArrayList<>(), gifts = new ArrayList<>(), rewards = new ArrayList<>();
        final List<String[]> uses = new ArrayList<>();
        final List<Item> bag = new ArrayList<>(), equipment = new ArrayList<>(), box = new ArrayList<>(),
                own = new ArrayList<>(), others = new ArrayList<>(), traderItems = new ArrayList<>();
        final List<String[]> stock = new ArrayList<>();
        final List<String> boxes = new ArrayList<>(), attributes = new ArrayList<>();
        final List<List<Item>> boxContents = new ArrayList<>();
        final List<Integer> values = new ArrayList<>();
        final List<int[]> traderAmounts = new ArrayList<>();
        int bagSize, points, spent, traderId, nextId = 1000;
        long held;
        String traderName;
        // the trade: open, locks, and what the player offers (items, and amounts by index)
        boolean trading, locked;
        final List<Item> offered = new ArrayList<>();
        final Map<Integer, Integer> offeredAmounts = new TreeMap<>();

        Items(List<String> lines) {
            for (String line : lines) {
                String[] f = line.trim().split(" ", 2);
                if (f.length < 2 || f[0].startsWith("#")) continue;
                String rest = f[1];
                int[] n = Arrays.stream(rest.split("[ :|]")).mapToInt(x -> x.matches("-?\\d+") ? Integer.parseInt(x) : 0).toArray();
                switch (f[0]) {
                    case "T": { String[] t = rest.split(" ", 5); templates.put(n[0], new String[] { t[1], t[2], t[3], t[4].split("\\|")[0], t[4].split("\\|")[1] }); break; }
                    case "O": options.add(rest.split(" ", 4)); break;
                    case "SHOP": for (int x : n) shop.add(x); break;
                    case "BAG": bagSize = n[0]; break;
                    case "S": bag.add(stack(n[0], n[1])); break;
                    case "B": box.add(stack(n[0], n[1])); break;
                    case "I": equipment.add(item(n, 0)); break;
                    case "M": own.add(item(n, n[3])); break;
                    case "X": others.add(item(n, n[3])); break;
                    case "K": { String[] k = rest.split(" "); int l = k.length; stock.add(new String[] { String.join(" ", Arrays.copyOf(k, l - 3)), k[l - 3], k[l - 2], k[l - 1] }); break; }
                    case "HELD": held = n[0]; break;
                    case "BOX": {
                        boxes.add(rest.split("\\|")[0]);
                        List<Item> content = new ArrayList<>();
                        for (String tc : rest.split("\\|")[1].split(" ")) content.add(stack(Integer.parseInt(tc.split(":")[0]), Integer.parseInt(tc.split(":")[1])));
                        boxContents.add(content);
                        break;
                    }
                    case "G": gifts.add(n[0]); break;
                    case "REWARD": for (int x : n) rewards.add(x); break;
                    case "ACT": uses.add(rest.split(" ", 3)); break;
                    case "P": points = n[0]; break;
                    case "A": { int sp = rest.lastIndexOf(' '); attributes.add(rest.substring(0, sp)); values.add(Integer.parseInt(rest.substring(sp + 1))); break; }
                    case "TRADER": traderId = n[0]; traderName = rest.substring(rest.indexOf(' ') + 1); break;
                    case "TI": traderItems.add(item(n, 0)); break;
                    case "TK": traderAmounts.add(new int[] { n[0], n[1] }); break;
                }
            }
        }

        Item stack(int template, int count) {
            Item s = new Item();
            s.id = nextId++;
            s.template = template;
            s.count = count;
            return s;
        }

        // [id, template, level, price?, minutes, option:value...]; price only where given
        Item item(int[] n, int price) {
            Item i = new Item();
            i.id = n[0];
            i.template = n[1];
            i.level = n[2];
            i.price = price;
            int next = price > 0 ? 4 : 3;
            if (n.length > next && price == 0) i.minutes = n[next++];
            for (; next + 1 < n.length; next += 2) i.options.add(new int[] { n[next], n[next + 1] });
            return i;
        }

        String name(int template) {
            return templates.get(template)[3];
        }

        int amount(int k) {
            return Integer.parseInt(stock.get(k)[1]);
        }

        void add(int k, long by) {
            stock.get(k)[1] = "" + (amount(k) + by);
        }

        boolean full() {
            return bag.size() + equipment.size() >= bagSize;
        }

        Item find(List<Item> list, int id, boolean byTemplate) {
            for (Item i : list) if ((byTemplate ? i.template : i.id) == id) return i;
            return null;
        }

        // adds count of a template to the bag's stack of it, or a new stack; false when full
        boolean carry(int template, int count) {
            Item s = find(bag, template, true);
            if (s == null && full()) return false;
            if (s == null) bag.add(stack(template, count)); else s.count += count;
            return true;
        }

        void templates(DataOutputStream out) throws IOException {
            out.writeShort(templates.size());
            for (Map.Entry<Integer, String[]> t : templates.entrySet()) {
                String[] v = t.getValue();
                out.writeShort(t.getKey());
                out.writeUTF(v[3]);
                out.writeUTF(v[4]);
                out.writeInt(Integer.parseInt(v[1]));
                out.writeByte(Integer.parseInt(v[0]));
                out.writeShort(Integer.parseInt(v[2]));
            }
            out.writeShort(options.size());
            for (String[] o : options) {
                out.writeShort(Integer.parseInt(o[0]));
                out.writeByte(Integer.parseInt(o[1]));
                out.writeByte(Integer.parseInt(o[2]));
                out.writeUTF(o[3]);
            }
        }

        void stacks(DataOutputStream out, List<Item> list) throws IOException {
            out.writeByte(list.size());
            for (Item s : list) {
                out.writeShort(s.id);
                out.writeShort(s.template);
                out.writeInt(s.count);
            }
        }

        void item(DataOutputStream out, Item i) throws IOException {
            out.writeShort(i.id);
            out.writeShort(i.template);
            out.writeUTF(name(i.template));
            out.writeByte(i.level);
            out.writeInt(i.price);
            out.writeShort(i.minutes);
            out.writeByte(i.options.size());
            for (int[] o : i.options) {
                out.writeShort(o[0]);
                out.writeShort(o[1]);
            }
        }

        void items(DataOutputStream out, List<Item> list) throws IOException {
            out.writeByte(list.size());
            for (Item i : list) item(out, i);
        }

        void bag(DataOutputStream out) throws IOException {
            out.writeByte(bagSize);
            stacks(out, bag);
            items(out, equipment);
            out.writeByte(stock.size());
            for (String[] k : stock) {
                out.writeUTF(k[0]);
                out.writeInt(Integer.parseInt(k[1]));
                out.writeBoolean(k[2].equals("1"));
                out.writeShort(Integer.parseInt(k[3]));
            }
        }

        void trade(DataOutputStream out) throws IOException {
            out.writeBoolean(trading);
            if (!trading) return;
            out.writeShort(traderId);
            out.writeUTF(traderName);
            out.writeBoolean(locked);
            out.writeBoolean(traderLocked());
            out.writeByte(offered.size() + offeredAmounts.size());
            for (Item i : offered) { out.writeByte(0); item(out, i); }
            for (Map.Entry<Integer, Integer> a : offeredAmounts.entrySet()) { out.writeByte(1); out.writeByte(a.getKey()); out.writeInt(a.getValue()); }
            out.writeByte(traderItems.size() + traderAmounts.size());
            for (Item i : traderItems) { out.writeByte(0); item(out, i); }
            for (int[] a : traderAmounts) { out.writeByte(1); out.writeByte(a[0]); out.writeInt(a[1]); }
        }

        // the trader locks once the player has locked an offer that holds something
        boolean traderLocked() {
            return locked && (offered.size() + offeredAmounts.size() > 0);
        }

        void market(DataOutputStream out) throws IOException {
            out.writeLong(held);
            items(out, own);
            items(out, others);
        }

        void potential(DataOutputStream out) throws IOException {
            out.writeByte(points);
            out.writeByte(attributes.size());
            for (int i = 0; i < attributes.size(); i++) {
                out.writeUTF(attributes.get(i));
                out.writeShort(values.get(i));
            }
        }

        void uses(DataOutputStream out) throws IOException {
            out.writeByte(uses.size());
            for (String[] u : uses) {
                out.writeUTF(u[2]);
                out.writeByte(Integer.parseInt(u[0]));
                out.writeShort(Integer.parseInt(u[1]));
            }
        }

        void rewards(DataOutputStream out) throws IOException {
            out.writeUTF("Phần thưởng");
            out.writeByte(rewards.size());
            for (int t : rewards) {
                out.writeUTF(name(t));
                out.writeShort(t);
            }
        }

        static void notice(Client c, String text) throws IOException {
            c.send(95, out -> out.writeUTF(text));
        }

        void handle(Client c, int cmd, DataInputStream in) throws IOException {
            switch (cmd) {
                case 72: {
                    int kind = in.readByte();
                    if (kind == 0) c.send(92, out -> { out.writeByte(shop.size()); for (int t : shop) out.writeShort(t); });
                    if (kind == 1) c.send(9, out -> stacks(out, box));
                    if (kind == 2) c.send(94, this::market);
                    if (kind == 3) c.send(-62, out -> { out.writeByte(boxes.size()); for (String b : boxes) out.writeUTF(b); });
                    if (kind == 4) c.send(76, out -> { out.writeByte(gifts.size()); for (int g : gifts) out.writeShort(g); });
                    if (kind == 5) c.send(23, this::potential);
                    if (kind == 15) c.send(73, out -> {
                        out.writeByte(equipment.size());
                        for (Item i : equipment) { item(out, i); out.writeByte(i.kind); }
                    });
                    if (kind == 16) c.send(-53, this::rewards);
                    break;
                }
                case -53: {
                    // a reward chosen: it drops by the player and leaves the list
                    int t = in.readShort();
                    if (!rewards.remove((Integer) t)) break;
                    c.send(71, out -> {
                        out.writeShort(t);
                        out.writeByte(3);
                        out.writeShort(c.x);
                        out.writeShort(c.y);
                        out.writeShort(c.x + 28);
                        out.writeShort(c.y + 12);
                    });
                    c.send(-53, this::rewards);
                    break;
                }
                case 21: {
                    int template = in.readShort(), count = in.readShort();
                    String[] t = templates.get(template);
                    int k = Integer.parseInt(t[0]);
                    long cost = (long) Integer.parseInt(t[1]) * count;
                    if (cost > amount(k)) { notice(c, "Không đủ " + stock.get(k)[0] + "."); break; }
                    if (!carry(template, count)) { notice(c, "Hành trang đã đầy"); break; }
                    add(k, -cost);
                    c.send(91, this::bag);
                    notice(c, "Đã mua " + count + " " + t[3] + ".");
                    break;
                }
                case 78: {
                    Item s = find(bag, in.readShort(), false);
                    if (s == null) { c.send(91, this::bag); notice(c, "Không còn món đồ này."); break; }
                    bag.remove(s);
                    int money = Integer.parseInt(templates.get(s.template)[1]) * s.count / 2;
                    add(0, money);
                    c.send(91, this::bag);
                    notice(c, "Đã bán " + s.count + " " + name(s.template) + " được " + money + " " + stock.get(0)[0] + ".");
                    break;
                }
                case 6: {
                    Item s = find(bag, in.readShort(), true);
                    if (s == null) break;
                    if (--s.count == 0) bag.remove(s);
                    c.send(91, this::bag);
                    notice(c, "Đã dùng " + name(s.template) + ".");
                    break;
                }
                case -52: {
                    in.readByte();
                    Item i = find(equipment, in.readShort(), false);
                    if (i == null) break;
                    equipment.remove(i);
                    c.send(91, this::bag);
                    notice(c, "Đã trang bị " + name(i.template) + ".");
                    break;
                }
                case 9: {
                    int template = in.readShort();
                    boolean out = in.readByte() == 1;
                    Item s = find(out ? box : bag, template, true);
                    if (s != null && (!out || carry(template, s.count))) {
                        (out ? box : bag).remove(s);
                        if (!out) {
                            Item there = find(box, template, true);
                            if (there == null) box.add(s); else there.count += s.count;
                        }
                    }
                    c.send(9, o -> stacks(o, box));
                    c.send(91, this::bag);
                    break;
                }
                case 66: {
                    int mode = in.readByte();
                    if (mode == 0) { trading = true; locked = false; offered.clear(); offeredAmounts.clear(); }
                    if (mode == 4) locked = true;
                    if (mode == 3) locked = false;
                    if (mode == 2 && !locked) {
                        int sub = in.readByte();
                        if (sub == 0) {
                            Item i = find(equipment, in.readShort(), false);
                            if (i != null && !offered.remove(i)) offered.add(i);
                        } else if (sub == 1) {
                            int k = in.readByte(), qty = in.readShort();
                            int now = offeredAmounts.getOrDefault(k, 0);
                            offeredAmounts.put(k, Math.min(amount(k), now + qty));
                        } else {
                            offeredAmounts.remove((int) in.readByte());
                        }
                    }
                    if (trading) c.send(66, this::trade);
                    break;
                }
                case -22: {
                    if (!trading || !traderLocked() || in.readShort() != traderId) break;
                    if (bag.size() + equipment.size() - offered.size() + traderItems.size() > bagSize) {
                        locked = false;
                        c.send(66, this::trade);
                        notice(c, "Hành trang đã đầy");
                        break;
                    }
                    equipment.removeAll(offered);
                    equipment.addAll(traderItems);
                    for (Map.Entry<Integer, Integer> a : offeredAmounts.entrySet()) add(a.getKey(), -a.getValue());
                    for (int[] a : traderAmounts) add(a[0], a[1]);
                    traderItems.clear();
                    traderItems.addAll(offered);
                    traderAmounts.clear();
                    for (Map.Entry<Integer, Integer> a : offeredAmounts.entrySet()) traderAmounts.add(new int[] { a.getKey(), a.getValue() });
                    trading = false;
                    c.send(66, this::trade);
                    c.send(91, this::bag);
                    notice(c, "Giao dịch thành công.");
                    break;
                }
                case 67: {
                    long money = held;
                    add(0, held);
                    held = 0;
                    c.send(94, this::market);
                    c.send(91, this::bag);
                    notice(c, "Đã rút " + money + " " + stock.get(0)[0] + ".");
                    break;
                }
                case 75: {
                    Item i = find(own, in.readShort(), false);
                    if (i != null && !full()) { own.remove(i); i.price = 0; equipment.add(i); }
                    c.send(94, this::market);
                    c.send(91, this::bag);
                    if (i != null && i.price > 0) notice(c, "Hành trang đã đầy");
                    break;
                }
                case 62:
                case -51: {
                    if (cmd == 62 && in.readByte() != 0) break;
                    Item i = find(equipment, in.readShort(), false);
                    if (i == null) break;
                    equipment.remove(i);
                    // an auction has no price until someone bids
                    i.price = cmd == 62 ? in.readInt() : 0;
                    own.add(i);
                    c.send(94, this::market);
                    c.send(91, this::bag);
                    break;
                }
                case -62: {
                    in.readByte();
                    int index = in.readByte();
                    if (index < 0 || index >= boxes.size()) break;
                    List<Item> content = boxContents.get(index);
                    if (bag.size() + equipment.size() + content.size() > bagSize) { notice(c, "Hành trang đã đầy"); break; }
                    StringBuilder got = new StringBuilder();
                    for (Item s : content) { carry(s.template, s.count); got.append(got.length() > 0 ? ", " : "").append(s.count).append(' ').append(name(s.template)); }
                    boxes.remove(index);
                    boxContents.remove(index);
                    c.send(-62, out -> { out.writeByte(boxes.size()); for (String b : boxes) out.writeUTF(b); });
                    c.send(91, this::bag);
                    notice(c, "Nhận được " + got + ".");
                    break;
                }
                case 76: {
                    int template = in.readShort();
                    if (!gifts.contains(template)) break;
                    if (!carry(template, 1)) { notice(c, "Hành trang đã đầy"); break; }
                    gifts.clear();
                    c.send(76, out -> out.writeByte(0));
                    c.send(91, this::bag);
                    notice(c, "Nhận được " + name(template) + ".");
                    break;
                }
                case 23: {
                    if (in.available() == 1) {
                        points += spent;
                        for (int i = 0; i < values.size(); i++) values.set(i, values.get(i) - spentOn[i]);
                        spent = 0;
                        spentOn = new int[8];
                    } else {
                        int i = in.readByte();
                        if (points > 0 && i >= 0 && i < values.size()) { points--; spent++; spentOn[i]++; values.set(i, values.get(i) + 1); }
                    }
                    c.send(23, this::potential);
                    break;
                }
            }
        }

        int[] spentOn = new int[8];
        final Forge forge = new Forge(this);
    }

    /**
     * The blacksmith's jobs on one player's items (Items): the forge, merging, the slot panel
     * (punch a hole, grind, lock, inlay), lines to add, the auto refine and the skill shop. Data
     * from items.txt: FORGE target level colour kind; F item colour kind; GEM and POWDER templates;
     * LINES item first cells | cell:value stones; AUTO template level cost bonus; SKILL id price name.
     */
    static class Forge {
        final Items my;
        int level, colour, kind, gem, powder, op, target = -1, running;
        int[] board = {};
        List<int[]> stones = new ArrayList<>(), auto = new ArrayList<>();
        List<String[]> skills = new ArrayList<>();
        Set<Integer> learned = new HashSet<>();
        boolean loaded;

        Forge(Items my) {
            this.my = my;
        }

        // reads the data once the items are read
        void load() {
            loaded = true;
            try {
                for (String line : Files.readAllLines(DIR.resolve("items.txt"), StandardCharsets.UTF_8)) {
                    String[] f = line.trim().split(" ");
                    int[] n = Arrays.stream(line.trim().split("[ :|]+")).skip(1).mapToInt(x -> x.matches("-?\\d+") ? Integer.parseInt(x) : 0).toArray();
                    switch (f[0]) {
                        case "FORGE": level = n[0]; colour = n[1]; kind = n[2]; break;
                        case "F": { Items.Item i = my.find(my.equipment, n[0], false); i.colour = n[1]; i.kind = n[2]; break; }
                        case "GEM": gem = n[0]; break;
                        case "POWDER": powder = n[0]; break;
                        case "LINES": { target = n[0]; String[] h = line.split("\\|"); board = Arrays.stream(h[0].trim().split(" ")).skip(2).mapToInt(Integer::parseInt).toArray();
                            for (String st : h[1].trim().split(" ")) stones.add(new int[] { Integer.parseInt(st.split(":")[0]), Integer.parseInt(st.split(":")[1]) }); break; }
                        case "AUTO": auto.add(n); break;
                        case "SKILL": skills.add(line.trim().split(" ", 4)); break;
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }

        // the grade of a forge material (its name ends in 1-6), else 0
        int grade(Items.Item s) {
            String name = my.name(s.template);
            char g = name.charAt(name.length() - 1);
            return g >= '1' && g <= '6' ? g - '0' : 0;
        }

        void list(DataOutputStream out) throws IOException {
            List<Items.Item> l = new ArrayList<>();
            for (Items.Item i : my.equipment) if (op != 1 || !i.locked) if (op != 3 || i.sockets > 0) l.add(i);
            List<Items.Item> gems = new ArrayList<>();
            if (op == 3) for (Items.Item s : my.bag) if (s.template == gem) gems.add(s);
            out.writeByte(l.size() + gems.size());
            for (Items.Item i : l) { out.writeByte(0); my.item(out, i); }
            for (Items.Item s : gems) { out.writeByte(1); out.writeShort(s.id); out.writeShort(s.template); out.writeInt(s.count); }
        }

        void autoData(DataOutputStream out) throws IOException {
            out.writeBoolean(running > 0);
            out.writeByte(auto.size());
            boolean stones = my.bag.stream().anyMatch(s -> grade(s) > 0);
            for (int[] a : auto) {
                out.writeShort(a[0]);
                out.writeUTF(my.name(a[0]));
                out.writeByte((stones ? 1 : 0) | (my.full() ? 0 : 2));
                out.writeByte(a[1]);
                out.writeShort(a[2]);
                out.writeShort(a[3]);
            }
            // the materials: the items a recipe refines
            List<Items.Item> l = new ArrayList<>();
            for (Items.Item i : my.equipment) if (auto.stream().anyMatch(a -> a[0] == i.template)) l.add(i);
            out.writeByte(l.size());
            for (Items.Item i : l) { my.item(out, i); out.writeByte((i.level >= 30 ? 1 : 0) | (i.kind == 0 ? 2 : 0) | (i.locked ? 0 : 4)); }
        }

        void lines(DataOutputStream out) throws IOException {
            out.writeShort(target);
            out.writeUTF(my.name(my.find(my.equipment, target, false).template));
            out.writeByte(board.length);
            for (int b : board) out.writeByte(b);
            out.writeByte(stones.size());
            for (int[] st : stones) { out.writeByte(st[0]); out.writeByte(st[1]); }
        }

        void shop(DataOutputStream out) throws IOException {
            out.writeByte(skills.size());
            for (String[] k : skills) { out.writeShort(Integer.parseInt(k[1])); out.writeUTF(k[3] + (learned.contains(Integer.parseInt(k[1])) ? " (đã học)" : "")); out.writeInt(Integer.parseInt(k[2])); }
        }

        // answers and applies a blacksmith command; false when it is not one
        boolean handle(Client c, int cmd, DataInputStream in) throws IOException {
            if (!loaded) load();
            in.mark(1 << 16);
            int first = in.available() > 0 ? in.readByte() : -1;
            String said = null;
            switch (cmd) {
                case 72:
                    if (first == 6) c.send(-61, out -> {
                        out.writeByte(level); out.writeByte(colour); out.writeByte(kind);
                        out.writeByte(my.equipment.size());
                        for (Items.Item i : my.equipment) { my.item(out, i); out.writeByte(i.colour); out.writeByte(i.kind); }
                        List<Items.Item> stock = new ArrayList<>();
                        for (Items.Item s : my.bag) if (grade(s) > 0) stock.add(s);
                        my.stacks(out, stock);
                    });
                    else if (first == 7) c.send(22, this::autoData);
                    else if (first == 8) c.send(-52, this::lines);
                    else if (first == 12) c.send(7, this::shop);
                    else if (first >= 9 && first <= 11) { op = first - 8; target = -1; c.send(-34, this::list); }
                    else break;
                    return true;
                case -34:
                    op = 0;
                    c.send(-34, this::list);
                    return true;
                case -61: {
                    List<Items.Item> used = new ArrayList<>();
                    for (int k = 0; k < first; k++) used.add(my.find(my.equipment, in.readShort(), false));
                    int[] need = new int[7];
                    int units = 0;
                    for (int g = 1; g <= 6; g++) units += need[g] = in.readByte();
                    boolean enough = !used.contains(null);
                    for (int g = 1; g <= 6; g++) {
                        int have = 0;
                        for (Items.Item s : my.bag) if (grade(s) == g) have += s.count;
                        enough &= have >= need[g];
                    }
                    if (!enough || used.isEmpty()) { said = "Không đủ đồ hoặc nguyên liệu."; break; }
                    for (int g = 1; g <= 6; g++) for (Items.Item s : new ArrayList<>(my.bag)) {
                        int take = grade(s) == g ? Math.min(need[g], s.count) : 0;
                        need[g] -= take;
                        if ((s.count -= take) == 0) my.bag.remove(s);
                    }
                    Items.Item main = used.get(0);
                    main.level += 1 + units / 5;
                    my.equipment.removeAll(used.subList(1, used.size()));
                    said = "Luyện thành công " + my.name(main.template) + " lên cấp " + main.level + ".";
                    break;
                }
                case -36: {
                    if (first == 1) {
                        List<Items.Item> used = new ArrayList<>();
                        for (int k = in.readByte(); k > 0; k--) used.add(my.find(my.equipment, in.readShort(), false));
                        if (used.size() < 3 || used.contains(null)) { said = "Không hợp được."; break; }
                        Items.Item made = my.item(new int[] { my.nextId++, used.get(0).template, used.stream().mapToInt(i -> i.level).max().getAsInt() + 1 }, 0);
                        made.options.addAll(used.get(0).options);
                        made.colour = used.get(0).colour;
                        made.kind = used.get(0).kind;
                        my.equipment.removeAll(used);
                        my.equipment.add(made);
                        said = "Hợp thành " + my.name(made.template) + " cấp " + made.level + ".";
                    }
                    c.send(-36, out -> my.items(out, my.equipment));
                    break;
                }
                case 95: {
                    in.readByte();
                    in.readShort();
                    int id = in.readShort(), isGem = in.readByte();
                    Items.Item i = my.find(isGem == 1 ? my.bag : my.equipment, id, isGem == 1);
                    if (i == null) break;
                    String name = my.name(i.template);
                    if (op == 0) said = ++i.sockets <= 3 ? "Đã đục lỗ " + name + ": " + i.sockets + " lỗ." : "Hết chỗ đục lỗ.";
                    if (op == 0 && i.sockets > 3) i.sockets = 3;
                    if (op == 1) {
                        my.equipment.remove(i);
                        my.carry(powder, 1 + i.level / 10);
                        said = "Đã nghiền " + name + " được " + (1 + i.level / 10) + " " + my.name(powder) + ".";
                    }
                    if (op == 2) said = ((i.locked = !i.locked) ? "Đã khoá " : "Đã mở khoá ") + name + ".";
                    if (op == 3 && isGem == 0) { target = id; said = "Chọn ngọc để khảm vào " + name + "."; }
                    if (op == 3 && isGem == 1) {
                        Items.Item t = my.find(my.equipment, target, false);
                        if (t == null || t.sockets == 0) { said = "Chọn đồ có lỗ trước."; }
                        else {
                            t.sockets--;
                            t.options.add(new int[] { 33, 5 });
                            if (--i.count == 0) my.bag.remove(i);
                            said = "Đã khảm " + name + " vào " + my.name(t.template) + ".";
                        }
                    }
                    c.send(-34, this::list);
                    break;
                }
                case -52: {
                    if (in.available() < 8) { in.reset(); return false; }
                    Items.Item t = my.find(my.equipment, in.readShort(), false);
                    int added = 0;
                    for (; in.available() >= 6; ) {
                        int sum = 0;
                        for (int k = 0; k < 6; k++) sum += in.readByte();
                        if (sum > 0 && t != null) { t.options.add(new int[] { 40, sum }); added++; }
                    }
                    stones.clear();
                    said = "Đã thêm " + added + " dòng.";
                    c.send(-52, this::lines);
                    break;
                }
                case 22:
                    running = first;
                    said = first > 0 ? "Bắt đầu luyện tự động đến cấp " + first + "." : "Đã dừng luyện tự động.";
                    c.send(22, this::autoData);
                    break;
                case 7: {
                    in.reset();
                    int id = in.readShort();
                    String[] k = skills.stream().filter(x -> Integer.parseInt(x[1]) == id).findFirst().orElse(null);
                    if (k == null) break;
                    int price = Integer.parseInt(k[2]);
                    if (learned.contains(id)) said = "Đã học " + k[3] + " rồi.";
                    else if (my.amount(0) < price) said = "Không đủ xu.";
                    else { my.add(0, -price); learned.add(id); said = "Đã học " + k[3] + "."; }
                    c.send(7, this::shop);
                    break;
                }
                default:
                    in.reset();
                    return false;
            }
            if (cmd == 72) { in.reset(); return false; }
            c.send(91, my::bag);
            if (said != null) Items.notice(c, said);
            return true;
        }
    }

    // ---- the coachman, the test map and the price list ----
    static boolean travel(Client c, int cmd, DataInputStream in) throws IOException {
        in.mark(1);
        int sub = in.available() > 0 ? in.readByte() : -1;
        if (cmd == 72 && sub == 13) {
            // dest <map> <name> lines of world.txt
            List<String[]> ds = World.lines("dest");
            c.send(19, out -> {
                out.writeByte(ds.size());
                for (String[] d : ds) { out.writeShort(World.i(d[1])); out.writeUTF(d[2].replace('_', ' ')); }
            });
        } else if (cmd == 72 && sub == 14) {
            List<String[]> goods = new ArrayList<>();
            for (int t : c.items.shop) goods.add(c.items.templates.get(t));
            boolean whole = !c.catalogSent;
            c.catalogSent = true;
            c.send(whole ? 17 : 18, out -> {
                out.writeByte(goods.size());
                for (String[] t : goods) {
                    if (whole) out.writeUTF(t[3]);
                    out.writeShort(Integer.parseInt(t[1]));
                    if (whole) out.writeUTF(t[4]);
                }
            });
        } else if (cmd == 12 || cmd == 108) {
            // 12 [map, x, y] the coachman's trip (0, 0: the map's middle); 108 [map] the test map
            in.reset();
            synchronized (c) {
                c.map = cmd == 12 ? in.readShort() : in.readByte();
                int x = cmd == 12 ? in.readShort() : 0, y = cmd == 12 ? in.readShort() : 0;
                c.x = x == 0 && y == 0 ? 120 : x;
                c.y = x == 0 && y == 0 ? 150 : y;
                World.sendMap(c);
            }
        } else {
            in.reset();
            return false;
        }
        return true;
    }

    // ---- social jobs: the state starts from social.txt and takes what the clients send ----
    static final List<Client> clients = new ArrayList<>();
    static List<String[]> state;
    static int parties;

    // the records of one kind, in file order (a new list; the records themselves are the state's)
    static synchronized List<String[]> rows(String kind) throws IOException {
        if (state == null) {
            state = new ArrayList<>();
            for (String line : Files.readAllLines(DIR.resolve("social.txt"), StandardCharsets.UTF_8)) {
                if (!line.isEmpty() && !line.startsWith("#")) state.add(line.split("\\|"));
            }
        }
        List<String[]> out = new ArrayList<>();
        for (String[] r : state) if (r[0].equals(kind)) out.add(r);
        return out;
    }

    static synchronized void change(String[] remove, String[] add) {
        state.remove(remove);
        if (add != null) state.add(add);
    }

    static List<Client> online() {
        synchronized (clients) {
            return new ArrayList<>(clients);
        }
    }

    static void sendFriends(Client c, int me) throws IOException {
        List<String[]> rs = new ArrayList<>();
        for (String[] r : rows("friend")) if (Integer.parseInt(r[1]) == me) rs.add(r);
        c.send(-6, out -> {
            out.writeByte(rs.size());
            for (String[] r : rs) { out.writeShort(Integer.parseInt(r[2])); out.writeUTF(r[3]); }
        });
    }

    static void sendInbox(Client c, int me) throws IOException {
        List<String[]> rs = new ArrayList<>();
        for (String[] r : rows("message")) if (Integer.parseInt(r[1]) == me) rs.add(r);
        c.send(-31, out -> {
            out.writeByte(rs.size());
            for (String[] r : rs) { out.writeShort(Integer.parseInt(r[2])); out.writeUTF(r[3]); out.writeUTF(r[4]); }
        });
    }

    static void sendGuild(Client c) throws IOException {
        List<String[]> rs = rows("member");
        rs.addAll(rows("entry"));
        c.send(-17, out -> {
            out.writeByte(rs.size());
            for (String[] r : rs) {
                boolean member = r[0].equals("member");
                out.writeByte(member ? 0 : 2);
                if (member) out.writeShort(Integer.parseInt(r[1])); else out.writeInt(Integer.parseInt(r[1]));
                out.writeUTF(r[2]);
            }
        });
    }

    // asks the client's first open question, if any
    static void ask(Client c) throws IOException {
        String[] q = c.asks.peek();
        if (q == null) return;
        c.send(15, out -> {
            out.writeByte(Integer.parseInt(q[1]));
            out.writeShort(Integer.parseInt(q[2]));
            out.writeByte(Integer.parseInt(q[3]));
            out.writeUTF(q[4]);
            if (!q[1].equals("0")) {
                out.writeByte(q.length - 5);
                for (int i = 5; i < q.length; i++) out.writeUTF(q[i]);
            }
        });
    }

    // applies a social command of the logged-in player me; false when it is not one
    static boolean social(Client c, int cmd, DataInputStream in, int me) throws IOException {
        String name = c.account[3];
        // 66, -52 and 62 are shared with the items: only these forms are answers to social lists
        in.mark(1);
        int sub = in.available() > 0 ? in.readByte() : 0;
        in.reset();
        if (cmd == 66 && sub != -1 || cmd == -52 && sub != 10 || cmd == 62 && sub != 6) {
            return false;
        }
        switch (cmd) {
            case -28: {
                String text = in.readUTF();
                for (Client o : online()) o.send(-28, out -> { out.writeShort(me); out.writeUTF(text); });
                return true;
            }
            case -31: {
                int to = in.readShort(), type = in.readByte();
                String text = in.readUTF();
                change(null, new String[] { "message", "" + to, "" + me, name, text });
                log("  message (type " + type + ") from " + name + " kept for player " + to);
                for (Client o : online()) if (o.account != null && Integer.parseInt(o.account[2]) == to) sendInbox(o, to);
                return true;
            }
            case -6: {
                String friend = in.readUTF();
                for (String[] r : rows("friend")) if (Integer.parseInt(r[1]) == me && r[3].equals(friend)) change(r, null);
                log("  friends of " + name + " left: " + rows("friend").stream().filter(r -> Integer.parseInt(r[1]) == me).count());
                sendFriends(c, me);
                return true;
            }
            case -17: {
                int op = in.readByte();
                if (op == 0) {
                    String who = in.readUTF();
                    for (String[] r : rows("member")) if (r[2].equals(who)) change(r, null);
                    for (Client o : online()) sendGuild(o);
                } else if (op == 2) {
                    int id = in.readInt();
                    for (String[] r : rows("entry")) if (Integer.parseInt(r[1]) == id) change(r, null);
                }
                log("  guild now has " + rows("member").size() + " members, " + rows("entry").size() + " entries");
                return true;
            }
            case 48: {
                int party = ++parties;
                log("  party " + party + " made for player " + in.readInt());
                c.send(48, out -> out.writeInt(party));
                return true;
            }
            case 49:
                in.readByte();
                log("  player " + in.readShort() + " invited to the party of " + name);
                return true;
            case -20: {
                int amount = in.readInt();
                for (String[] r : rows("money")) {
                    if (Integer.parseInt(r[1]) == me && (amount <= 0 || amount > Integer.parseInt(r[2]))) {
                        log("  transfer of " + amount + " refused: " + name + " has " + r[2]);
                    } else if (Integer.parseInt(r[1]) == me) {
                        String left = "" + (Integer.parseInt(r[2]) - amount);
                        log("  money of " + name + ": " + r[2] + " -> " + left);
                        change(r, new String[] { "money", r[1], left });
                    }
                }
                return true;
            }
            case -45: {
                in.readByte();
                short mount = in.readShort();
                log("  " + name + " rides mount " + mount);
                c.send(-45, out -> out.writeShort(mount));
                return true;
            }
            case -64: case 101: case 66: case -30: {
                String[] q = c.asks.poll();
                log("  answer to \"" + (q == null ? "" : q[4]) + "\" recorded");
                ask(c);
                return true;
            }
            case 107:
                log("  recharge recorded; nothing granted");
                return true;
            case 34: case 62: case -52:
                log("  recorded");
                return true;
        }
        return false;
    }

    // the registration address: records the request and refuses it (403): no account is approved
    static void web(DataInputStream in, OutputStream out) throws IOException {
        BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        log("http GET " + r.readLine() + " recorded; no account made");
        for (String h = r.readLine(); h != null && !h.isEmpty(); h = r.readLine()) { }
        out.write("HTTP/1.0 403 Forbidden\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
        out.flush();
    }
}
