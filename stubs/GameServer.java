/*
 * Stand-in for the game server, which is not part of this project. It speaks the client's frame
 * (command byte, body length as an int, body), logs every message it receives with its fields,
 * and answers only what the client's jobs need, from the plain data files beside it.
 * Run: java stubs/GameServer.java [port]   (default 19128, the port in src/main/resources/server.txt)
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
    static {
        LAYOUTS.put(-40, "");
        LAYOUTS.put(-1, "B");
        LAYOUTS.put(1, "UUUUUUUBSBB");
        LAYOUTS.put(-24, "B");
        LAYOUTS.put(27, "U");
        // the world: a skill on a focus (62 [3, slot, id]), the map again (66 [0, own id]), a gate
        // reached (-33 [x/16, y/16, gate id]), a monster sheet (-56 [slot])
        LAYOUTS.put(62, "BBS");
        LAYOUTS.put(66, "BS");
        LAYOUTS.put(-33, "BBS");
        LAYOUTS.put(-56, "S");
    }

    static String fields(int cmd, byte[] body) {
        String layout = LAYOUTS.get(cmd);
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
        // the world as this client sees it: its map, its place, monsters' hit points (dead at 0)
        int map = 1;
        int x;
        int y;
        final Map<Integer, Integer> hp = new HashMap<>();
        // ids of the characters, monsters and Heroes on its map
        final Set<Integer> here = new HashSet<>();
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
        try (Socket socket = s) {
            DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
            Client c = new Client(socket.getOutputStream());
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
        }
    }

    static void handle(Client c, int cmd, DataInputStream in) throws IOException {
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
                if (found != null) {
                    c.x = Integer.parseInt(found[4]);
                    c.y = Integer.parseInt(found[5]);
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
                World.handle(c, cmd, in);
        }
    }


    /**
     * The world from world.txt: maps with their characters, monsters, gates and Heroes, monster
     * sheets, item templates, effect data, the player's skills by slot, and the fight script that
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

        // after a login: item templates, effect data, the first map, then the fight script
        static void enter(Client c) throws IOException {
            List<String[]> items = lines("item");
            c.send(71, out -> {
                out.writeShort(items.size());
                for (String[] f : items) {
                    put(out, f, 1, "SU");
                    out.writeUTF(String.join(" ", Arrays.copyOfRange(f, 6, f.length)));
                    put(out, f, 3, "IBS");
                }
            });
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
            c.here.add(i(c.account[2]));
            String m = String.valueOf(c.map);
            List<String[]> chars = new ArrayList<>(), mons = new ArrayList<>(), gates = new ArrayList<>(), heroes = new ArrayList<>();
            for (String[] f : lines("char")) if (f[1].equals(m)) chars.add(f);
            for (String[] f : lines("monster")) if (f[1].equals(m)) { mons.add(f); c.hp.put(i(f[2]), i(f[6])); }
            for (String[] f : lines("gate")) if (f[1].equals(m)) gates.add(f);
            for (String[] f : lines("hero")) if (f[1].equals(m)) heroes.add(f);
            for (List<String[]> l : Arrays.asList(chars, mons, heroes)) for (String[] f : l) c.here.add(i(f[2]));
            int open = 0;
            for (String[] f : lines("map")) if (f[1].equals(m)) open = i(f[2]);
            int openGate = open;
            c.send(66, out -> {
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
                    for (int k = 3; k < f.length; k++) if (!alive(c, f[k].split(":")[0])) return;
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

        static void handle(Client c, int cmd, DataInputStream in) throws IOException {
            synchronized (c) {
                switch (cmd) {
                    case 62: {
                        // a skill slot used on a focus: the player's skill of that slot
                        if (in.readByte() != 3) return;
                        int slot = in.readByte(), target = in.readShort();
                        for (String[] f : lines("skill")) {
                            if (i(f[1]) == slot) {
                                use(c, i(c.account[2]), i(f[2]), i(f[3]), target, i(f[4]), i(f[5]), new int[0]);
                            }
                        }
                        break;
                    }
                    case 66:
                        if (in.readByte() == 0) sendMap(c);
                        break;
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
        }
    }
}
