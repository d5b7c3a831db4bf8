/*
 * Entry point of the MIDlet: the constructor records the single instance, shows a new displayable
 * and starts its thread once, then sets the updater's restart flag. Static helpers serve the rest
 * of the program: httpGet performs a blocking text fetch, openUrl hands a URI to the platform and
 * exits, and startTask runs a WebRequest on its own thread. The lifecycle callbacks are left
 * empty.
 */
package game;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;
import javax.microedition.io.InputConnection;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import unnamed.Action;
import unnamed.WebRequest;
import unnamed.Resources;
import unnamed.TranDucHuy_taY6BEW;

public class GameMidlet
    extends MIDlet {
    public static TranDucHuy_taY6BEW canvas;
    public static GameMidlet instance;
    public static String VERSION = "2.0.9";
    public static String defaultId = "0";
    public static String noneId = "-1";
    public static String unsetId = "-1";
    public static String emptyText = "";
    public static int cellSize = 72;
    // sent with the login
    public static String appId = VERSION;
    public static String appCode = "";
    public static String appChannel = "";
    public static String appLocale = "";
    // read by Updater from /agent.txt and /provider.txt when they are there
    public static String agentText = "";
    public static String providerText = "";
    public static String clientProText = "";
    public static String bonusText = "";

    public GameMidlet() {
        // Set first so the static helpers can reach this MIDlet; openUrl called before this point
        // throws a NullPointerException on the null instance, which its catch swallows.
        instance = this;
        canvas = new TranDucHuy_taY6BEW();
        Display.getDisplay(this).setCurrent(canvas);
        // start the canvas thread only once
        if (!TranDucHuy_taY6BEW.threadStarted) {
            new Thread(canvas).start();
        }
        // The flag is set after the check, so constructing again later does not start a second
        // thread.
        TranDucHuy_taY6BEW.threadStarted = true;
        Resources.updater.restartRequested = true;
    }

    /**
     * Returns null on any status other than 200 or on an IOException, and "" when the length is
     * unknown (-1), without reading the body; otherwise it returns exactly Content-Length bytes
     * decoded as UTF-8.
     */
    public static String httpGet(String url) { //get text data
        HttpConnection c = null;
        InputStream is = null;
        int rc;
        byte[] resData = null;
        try {
            c = (HttpConnection)Connector.open(url);
            c.setRequestMethod(HttpConnection.GET);
            c.setRequestProperty("Content-Type", "//text plain");
            c.setRequestProperty("Connection", "close");
            rc = c.getResponseCode();
            if (rc != HttpConnection.HTTP_OK) {
                return null;
            }
            is = ( (InputConnection)c).openInputStream();
            int len = (int)c.getLength();
            if (len != -1) {
                resData = new byte[len];
                // readFully blocks until len bytes arrive; a stream that ends early throws
                // EOFException, so the method returns null.
                new DataInputStream(is).readFully(resData);
                return new String(resData, "UTF-8");
            }
            else {
                return "";
            }
        }
        catch (IOException ioe) {
            return null;
        }
        finally {
            // Runs after the return value is computed; errors raised while closing are dropped and
            // never replace that result.
            try {
                if (is != null) is.close();
                if (c != null) c.close();
            }
            catch (IOException ioe) {
            }
        }
    }

    protected void destroyApp(boolean param) {
    }

    protected void pauseApp() {
    }

    protected void startApp() {
    }

    /**
     * If platformRequest throws, notifyDestroyed is skipped and the application keeps running.
     */
    public static void openUrl(String uri) {
        try {
            instance.platformRequest(uri);
            instance.notifyDestroyed();
        }
        catch (Exception ex) {
        }
    }

    public static void startTask(String url, String msg, Action successaction,
                                 Action erroraction) {

        // WebRequest takes msg before url, the reverse of this method's parameter order; the
        // caller returns as soon as the thread starts.
        Thread t = new Thread(new WebRequest(msg, url, successaction,
            erroraction));
        t.start();
    }
}
