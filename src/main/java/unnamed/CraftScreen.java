package unnamed;

import java.util.Vector;

/**
 * "Hợp thành": the items the server says may be merged. Fire puts the selected one into the merge
 * list or takes it out again; "Hợp" (MergeCheckAction) merges the list. A row shows the item's icon
 * (CellItem).
 */
final class CraftScreen extends GameScreen {
    // the items to merge
    Vector mergeList = new Vector();

    CraftScreen(Vector items) {
        super("Hợp thành");
        for (int i = 0; i < items.size(); i++) {
            final Equipment item = (Equipment) items.elementAt(i);
            final String name = item.name + " cấp " + item.level;
            final MenuItem row = new CellItem("[ ] " + name, null, item);
            row.action = new Action() {
                public void execute() {
                    // removeElement reports whether the item was listed, so one press toggles it:
                    // a listed item is taken out, an unlisted one added.
                    boolean out = mergeList.removeElement(item);
                    if (!out) {
                        mergeList.addElement(item);
                    }
                    // The label follows the list: "[x]" after adding, "[ ]" after removing.
                    row.label = (out ? "[ ] " : "[x] ") + name;
                }
            };
            rows.addElement(row);
        }
        leftCommand = new MenuItem("Hợp", new MergeCheckAction(this));
    }
}
