package unnamed;

import java.util.Vector;

/**
 * "Quay số": the player's items the server offers for the lucky wheel. "Chọn" picks the selected
 * one (PickAction).
 */
final class Pick extends GameScreen {
    static int index;
    static final Vector items = new Vector();
    // who the wheel turns for
    final MapCharacter source = TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2.player;

    Pick() {
        super("Quay số");
        Action pick = new PickAction(this);
        // Rows are built once here, so later changes to items do not show.
        for (int i = 0; i < items.size(); i++) {
            rows.addElement(new MenuItem(Crafting.name((Equipment) items.elementAt(i)), pick));
        }
    }

    void fire() {
        // Set before super.fire so PickAction reads the chosen row.
        index = selectedIndex;
        super.fire();
    }
}
