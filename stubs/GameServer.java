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
                break;
            }
            case -24: {
                String text = new String(Files.readAllBytes(DIR.resolve("guide.txt")), StandardCharsets.UTF_8).trim();
                c.send(-24, out -> out.writeUTF(text));
                break;
            }
        }
    }
}
