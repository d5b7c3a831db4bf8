package unnamed;

import java.util.Vector;

/**
 * The blacksmith's slot panel: the items and gems the server lists for the job its text names
 * ("Đục lỗ", "Khảm", "Nghiền bột", "Khoá đồ thú"), each row with its icon (PanelItem). Fire puts
 * the selected one into the job's slot (UpdateSlotAction), and the server answers with the list
 * again, where the item last put into a slot is marked.
 */
final class Popup extends GameScreen {
    private static Popup instance;
    // false from a job's request until its list comes
    static boolean visible;
    String text = "";
    // the items and gems listed, and the selected one
    Vector TranDucHuy_LU22quB = new Vector();
    int TranDucHuy_xZVEBkI;
    int marked = -1;

    private Popup() {
        super("");
    }

    static Popup getInstance() {
        return instance == null ? (instance = new Popup()) : instance;
    }

    // asks the server for the list of a job, 72 [kind]
    static void open(TranDucHuy_D2DHB2X scene, String job, int kind) {
        getInstance().text = job;
        getInstance().marked = -1;
        getInstance().selectedIndex = 0;
        visible = false;
        scene.sender.sendByteOnly(kind);
        TranDucHuy_taY6BEW.TranDucHuy_rrBxxHD();
    }

    // the list came
    void show() {
        title = text;
        rows = new Vector();
        Action put = new UpdateSlotAction(new SlotPanelHolder(this));
        for (int i = 0; i < TranDucHuy_LU22quB.size(); i++) {
            Object o = TranDucHuy_LU22quB.elementAt(i);
            String label;
            if (o instanceof Equipment) {
                label = ((Equipment) o).TranDucHuy_0BwVTVd + " cấp " + ((Equipment) o).TranDucHuy_uXYsRHb;
                ((Equipment) o).selected = ((Equipment) o).TranDucHuy_OBoj313 == marked;
            } else {
                ItemStack s = (ItemStack) o;
                label = Resources.getTemplate(s.TranDucHuy_VZaAnos).name + " x" + s.TranDucHuy_sY4KZKh;
            }
            rows.addElement(new PanelItem(this, label, put, i));
        }
        selectedIndex = Math.min(selectedIndex, Math.max(0, rows.size() - 1));
        visible = true;
        TranDucHuy_POosj66();
    }

    void fire() {
        TranDucHuy_xZVEBkI = selectedIndex;
        if (selectedIndex < TranDucHuy_LU22quB.size() && TranDucHuy_LU22quB.elementAt(selectedIndex) instanceof Equipment) {
            marked = ((Equipment) TranDucHuy_LU22quB.elementAt(selectedIndex)).TranDucHuy_OBoj313;
        }
        super.fire();
    }
}
