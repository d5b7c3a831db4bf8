/*
 * Stand-in for the game server, which is not part of this project. It speaks the client's frame
 * (command byte, body length as an int, body), logs every message it receives with its fields,
 * and answers only what the client's jobs need, from the plain data files beside it.
 * Run: java stubs/GameServer.java [port]   (default 19128, the port in src/main/resources/server.txt)
 * A request starting "GET " is the registration address (src/main/resources/register.txt): it is
 * recorded and answered 200 with an empty body; no account is made.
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
        LAYOUTS.put(-28, "U");
        LAYOUTS.put(-31, "SBU");
        LAYOUTS.put(-6, "U");
        LAYOUTS.put(48, "I");
        LAYOUTS.put(49, "BS");
        LAYOUTS.put(-20, "I");
        LAYOUTS.put(34, "BS");
        LAYOUTS.put(-64, "BSB");
        LAYOUTS.put(101, "SB");
        LAYOUTS.put(66, "BS");
        LAYOUTS.put(-30, "SBB");
        LAYOUTS.put(-45, "BS");
        LAYOUTS.put(107, "BUUU");
        LAYOUTS.put(-52, "BS");
        SUBLAYOUTS.put("-17/0", "BU");
        SUBLAYOUTS.put("-17/2", "BI");
        SUBLAYOUTS.put("62/6", "BBSI");
    }

    static String fields(int cmd, byte[] body) {
        String sub = body.length > 0 ? SUBLAYOUTS.get(cmd + "/" + body[0]) : null;
        String layout = sub != null ? sub : LAYOUTS.get(cmd);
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
        // the questions still to ask (lines of social.txt)
        final Deque<String[]> asks = new ArrayDeque<>();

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
        if (c.account != null && social(c, cmd, in, Integer.parseInt(c.account[2]))) {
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
                }
                break;
            }
            case -24: {
                String text = new String(Files.readAllBytes(DIR.resolve("guide.txt")), StandardCharsets.UTF_8).trim();
                c.send(-24, out -> out.writeUTF(text));
                break;
            }
        }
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
                    if (Integer.parseInt(r[1]) == me) {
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

    // the registration address: records the request and answers 200 with an empty body (no account)
    static void web(DataInputStream in, OutputStream out) throws IOException {
        BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        log("http GET " + r.readLine() + " recorded; no account made");
        for (String h = r.readLine(); h != null && !h.isEmpty(); h = r.readLine()) { }
        out.write("HTTP/1.0 200 OK\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
        out.flush();
    }
}
