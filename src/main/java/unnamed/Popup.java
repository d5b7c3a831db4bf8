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
    Vector items = new Vector();
    int chosenIndex;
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
        // A new job starts with nothing marked.
        getInstance().marked = -1;
        getInstance().selectedIndex = 0;
        visible = false;
        scene.sender.sendByteOnly(kind);
        TranDucHuy_taY6BEW.showWait();
    }

    // the list came
    void show() {
        title = text;
        rows = new Vector();
        // One action is shared by every row; each PanelItem carries its own index i.
        Action put = new UpdateSlotAction(new SlotPanelHolder(this));
        for (int i = 0; i < items.size(); i++) {
            Object o = items.elementAt(i);
            String label;
            if (o instanceof Equipment) {
                label = ((Equipment) o).name + " cấp " + ((Equipment) o).level;
                ((Equipment) o).selected = ((Equipment) o).id == marked;
            } else {
                ItemStack s = (ItemStack) o;
                // Any entry that is not Equipment must be an ItemStack, or the cast throws.
                label = Resources.getTemplate(s.template).name + " x" + s.count;
            }
            rows.addElement(new PanelItem(this, label, put, i));
        }
        // Keeps the selection within the rows: with 5 rows an index of 7 becomes 4; an empty list
        // gives 0.
        selectedIndex = Math.min(selectedIndex, Math.max(0, rows.size() - 1));
        visible = true;
        showScreen();
    }

    void fire() {
        chosenIndex = selectedIndex;
        // Only Equipment gets marked; choosing a gem leaves the earlier mark in place.
        if (selectedIndex < items.size() && items.elementAt(selectedIndex) instanceof Equipment) {
            marked = ((Equipment) items.elementAt(selectedIndex)).id;
        }
        super.fire();
    }
}
