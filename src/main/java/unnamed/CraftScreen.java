package unnamed;

import java.util.Vector;

/**
 * "Hợp thành": the items the server says may be merged. Fire puts the selected one into the merge
 * list or takes it out again; "Hợp" (MergeCheckAction) merges the list. A row shows the item's icon
 * (CellItem).
 */
final class CraftScreen extends GameScreen {
    // the items to merge
    Vector TranDucHuy_sC5q4TL = new Vector();

    CraftScreen(Vector items) {
        super("Hợp thành");
        for (int i = 0; i < items.size(); i++) {
            final Equipment item = (Equipment) items.elementAt(i);
            final String name = item.TranDucHuy_0BwVTVd + " cấp " + item.TranDucHuy_uXYsRHb;
            final MenuItem row = new CellItem("[ ] " + name, null, item);
            row.action = new Action() {
                public void execute() {
                    boolean out = TranDucHuy_sC5q4TL.removeElement(item);
                    if (!out) {
                        TranDucHuy_sC5q4TL.addElement(item);
                    }
                    row.label = (out ? "[ ] " : "[x] ") + name;
                }
            };
            rows.addElement(row);
        }
        TranDucHuy_xgqfZu3 = new MenuItem("Hợp", new MergeCheckAction(this));
    }
}
