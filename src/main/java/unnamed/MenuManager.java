package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * "Luyện đồ tự động", the auto refine panel. In mode 1 its rows are the recipes (LevelItems: fire
 * refines to that stage), in mode 0 the materials (fire selects one, SelectAction). Left and right
 * change the tab; "Menu" offers "Chọn" (SelectAction) and the other mode. itemIndex follows the
 * selection (SelectAction reads it in mode 0). While delay counts down fire is ignored.
 */
final class MenuManager extends GameScreen {
    /**
     * One shared panel from get(), so mode, tab and cursors survive closing and reopening it.
     */
    private static MenuManager instance;
    int mode;
    int tab;
    int itemIndex;
    int delay;
    private final Vector recipes = new Vector();
    // the cursor of the other mode
    private int other;

    private MenuManager() {
        super("");
        // Rows start below the three lines paintTop draws at y 20, 34 and 48.
        top = 66;
        leftCommand = new MenuItem("Menu", new Action() {
            public void execute() {
                Vector menu = new Vector();
                menu.addElement(new MenuItem("Chọn", new SelectAction(new SelectPanel(MenuManager.this))));
                menu.addElement(new MenuItem(mode == 1 ? "Nguyên liệu" : "Công thức", new Action() {
                    public void execute() {
                        // The cursors are swapped, so each mode returns to its own selection.
                        int at = selectedIndex;
                        selectedIndex = other;
                        other = at;
                        show((byte) (1 - mode), false);
                    }
                }));
                TranDucHuy_taY6BEW.TranDucHuy_LU22quB.TranDucHuy_VZaAnos(menu, 0);
            }
        });
    }

    static MenuManager get() {
        return instance == null ? (instance = new MenuManager()) : instance;
    }

    // a recipe row
    void add(MenuItem item) {
        recipes.addElement(item);
    }

    void clear() {
        recipes.removeAllElements();
    }

    // shows the panel in that mode, with the first row selected if first
    void show(byte mode, boolean first) {
        this.mode = mode;
        // Mode 1 shows the recipes vector itself, so add and clear change the rows shown.
        rows = recipes;
        if (mode == 0) {
            // Mode 0 rebuilds its rows from Crafting.materials each time it is shown.
            rows = new Vector();
            Action select = new SelectAction(new SelectPanel(this));
            for (int i = 0; i < Crafting.materials.size(); i++) {
                rows.addElement(new MenuItem(Crafting.name((Equipment) Crafting.materials.elementAt(i)), select));
            }
        }
        // A cursor past the end, for example after the materials shrank, goes back to the first
        // row.
        if (first || selectedIndex >= rows.size()) {
            selectedIndex = 0;
        }
        itemIndex = selectedIndex;
        showScreen();
    }

    public boolean handleKey(int key) {
        if (key == 4 || key == 6) {
            // Adding 4 modulo 5 steps back without a negative remainder: tab 0 goes to 4.
            tab = (tab + (key == 4 ? 4 : 1)) % 5;
            return true;
        }
        // Fire is swallowed until update has counted delay down to 0, one per tick.
        if (key == 5 && delay > 0) {
            return true;
        }
        boolean used = super.handleKey(key);
        itemIndex = selectedIndex;
        return used;
    }

    void fire() {
        // Set before super.fire so the action reads the row actually fired.
        itemIndex = selectedIndex;
        super.fire();
    }

    public void update() {
        if (delay > 0) {
            delay--;
        }
        super.update();
    }

    void paintTop(Graphics g) {
        TextStyle f = TextStyle.plain[0];
        f.draw(g, "< Trang " + tab + " >" + (Crafting.autoTraining ? " đang luyện" : ""), 4, 20, 0);
        f.draw(g, "Công thức: " + (Crafting.selectedRecipe == null ? "" : Crafting.selectedRecipe.name), 4, 34, 0);
        f.draw(g, "Chọn: " + Crafting.name(Crafting.selectedMaterial) + " / " + Crafting.name(Crafting.selectedItem)
                + " / " + Crafting.name(Crafting.pendingItem), 4, 48, 0);
    }
}
