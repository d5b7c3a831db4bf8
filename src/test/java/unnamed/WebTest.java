/*
 * Runs a local HTTP server on a free port and checks the HTTP and URL helpers of GameMidlet
 * against it. The server has four paths: a fixed-length body, a zero length that means chunked, a
 * 5-byte body sent in two parts 300 ms apart, and a 404. httpGet is expected to return the whole
 * body, null on 404 and an empty string for the chunked reply. startTask must run its success
 * action on a thread other than the caller's, or its error action when the request fails. openUrl
 * is tested through a proxy of the emulator that records platformRequest.
 */
package unnamed;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.midlet.MIDlet;

import com.sun.net.httpserver.HttpServer;

import game.GameMidlet;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.MicroEmulator;

public class WebTest {
    static HttpServer web;
    static String base;
    static String ran;

    @BeforeClass
    public static void start() throws Exception {
        Host.start();
        // Port 0 lets the system pick a free port, and base is built from the port actually bound.
        web = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        web.createContext("/ok", x -> {
            x.sendResponseHeaders(200, 2);
            x.getResponseBody().write("hi".getBytes());
            x.close();
        });
        web.createContext("/chunked", x -> {
            // A length of 0 in sendResponseHeaders selects chunked transfer, for which the test
            // expects an empty result.
            x.sendResponseHeaders(200, 0);
            x.getResponseBody().write("hi".getBytes());
            x.close();
        });
        web.createContext("/slow", x -> {
            // Declares 5 bytes but sends 2, then the other 3 after a pause. A reader that stopped
            // at the first available data would return only "hi".
            x.sendResponseHeaders(200, 5);
            x.getResponseBody().write("hi".getBytes());
            x.getResponseBody().flush();
            try {
                Thread.sleep(300);
            } catch (InterruptedException e) {
            }
            x.getResponseBody().write("you".getBytes());
            x.close();
        });
        web.createContext("/missing", x -> {
            // A length of -1 means the reply has no body.
            x.sendResponseHeaders(404, -1);
            x.close();
        });
        web.start();
        base = "http://127.0.0.1:" + web.getAddress().getPort();
    }

    @AfterClass
    public static void stop() {
        web.stop(0);
    }

    @Test
    public void httpGetGivesTheBodyNullOrEmpty() {
        assertEquals("hi", GameMidlet.httpGet(base + "/ok"));
        assertEquals("hiyou", GameMidlet.httpGet(base + "/slow"));
        assertNull(GameMidlet.httpGet(base + "/missing"));
        assertEquals("", GameMidlet.httpGet(base + "/chunked"));
    }

    @Test
    public void startTaskRunsTheSuccessOrTheErrorAction() throws Exception {
        // The caller's thread name is recorded so that the success action can report whether it
        // ran on another thread.
        String caller = Thread.currentThread().getName();
        ran = null;
        GameMidlet.startTask(base + "/ok", "Xin chờ", () -> ran = "ok " + !Thread.currentThread().getName().equals(caller),
            () -> ran = "error");
        Host.waitFor(() -> ran != null);
        assertEquals("ok true", ran);
        ran = null;
        GameMidlet.startTask(base + "/missing", "Xin chờ", () -> ran = "ok", () -> ran = "error");
        Host.waitFor(() -> ran != null);
        assertEquals("error", ran);
    }

    @Test
    public void openUrlEndsTheMidletUnlessTheHostRefuses() throws Exception {
        MicroEmulator host = MIDletBridge.getMicroEmulator();
        String[] asked = new String[1];
        boolean[] refuse = { true };
        // The proxy forwards every call except platformRequest to the real emulator. That one
        // records the URL, then throws ConnectionNotFoundException or returns false, depending on
        // refuse.
        MIDletBridge.setMicroEmulator((MicroEmulator) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] { MicroEmulator.class }, (p, m, a) -> {
                if (m.getName().equals("platformRequest")) {
                    asked[0] = (String) a[0];
                    if (refuse[0]) {
                        throw new ConnectionNotFoundException();
                    }
                    return false;
                }
                return m.invoke(host, a);
            }));
        Field destroyed = MIDlet.class.getDeclaredField("destroyed");
        destroyed.setAccessible(true);
        // When the host refuses, the MIDlet stays alive. When it accepts, here by returning false,
        // openUrl ends the MIDlet.
        GameMidlet.openUrl("sms:123");
        assertEquals("sms:123", asked[0]);
        assertFalse(destroyed.getBoolean(GameMidlet.instance));
        refuse[0] = false;
        GameMidlet.openUrl("http://example.invalid/");
        assertEquals("http://example.invalid/", asked[0]);
        assertTrue(destroyed.getBoolean(GameMidlet.instance));
    }
}
