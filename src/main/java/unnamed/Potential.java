package unnamed;

import java.util.Vector;

/**
 * The player's potential: the points to spend and the value of each attribute, shown as a menu
 * where choosing an attribute adds a point to it.
 */
final class Potential {
    static int points;
    static String[] names = new String[0];
    static int[] values = new int[0];

    static void show() {
        Vector menu = new Vector();
        // values must be at least as long as names.
        for (int i = 0; i < names.length; i++) {
            // Each row carries its attribute index. The label shows the value at the time show
            // ran.
            menu.addElement(new MenuItem(names[i] + ": " + values[i], new IncrementAction(TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2, i)));
        }
        menu.addElement(new MenuItem("Tẩy điểm (còn " + points + " điểm)", new ResetAction()));
        TranDucHuy_taY6BEW.TranDucHuy_LU22quB.TranDucHuy_VZaAnos(menu, 0);
    }

    // gives every point back, and waits for the server's answer
    static void resetPoints() {
        PacketSender.getInstance().sendByteSingle(0);
        TranDucHuy_taY6BEW.showWait();
    }
}
