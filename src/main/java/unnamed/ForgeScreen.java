package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * "Luyện đồ", the forge: five slots (slot 2 holds the main item), the equipment that may go into
 * them and the materials, stacks whose name ends in their grade 1-6. Left and right switch between
 * the equipment (tab 1) and the materials (tab 0); fire puts the selected item into a slot
 * (ForgeSlotCommand) or one of the selected material into the chosen ones (CraftAction). "Menu"
 * offers "Luyện" (ForgeCraftCommand) and a material's "Thông tin" (ItemLabelAction); "Đóng"
 * (ForgeFinishCommand) leaves it. The server sends the lists and the target the items must match.
 */
final class ForgeScreen extends GameScreen {
    // the item a slot takes: level within 5 of targetLevel, colour targetColor, and for slot 2
    // kind slotKind
    static int targetLevel;
    static int targetColor;
    static int slotKind;
    // the most units of materials chosen
    static final int MAX_COUNT = 10;
    /**
     * Index 2 holds the main item and is drawn in yellow.
     */
    private final Equipment[] slots = new Equipment[5];
    // the equipment, the material stock and the chosen materials
    Vector equipment = new Vector();
    Vector materialStock = new Vector();
    Vector chosenMaterials = new Vector();
    // the list has one column
    int columns = 1;
    /**
     * Starts on the equipment tab, but rows stay empty until showTab is called.
     */
    private int tab = 1;

    ForgeScreen() {
        super("Luyện đồ");
        // Rows start at 74, below the slot boxes (y 22 to 41) and the two text lines at 44 and 58.
        top = 74;
        rightCommand = new MenuItem("Đóng", new ForgeFinishCommand(this));
        leftCommand = new MenuItem("Menu", new Action() {
            public void execute() {
                Vector menu = new Vector();
                menu.addElement(new MenuItem("Luyện", new ForgeCraftCommand(ForgeScreen.this)));
                // "Thông tin" is offered only on the materials tab, and only when the selection
                // lies inside the stock.
                if (tab == 0 && selectedIndex < materialStock.size()) {
                    ItemStack s = (ItemStack) materialStock.elementAt(selectedIndex);
                    menu.addElement(new MenuItem("Thông tin", new ItemLabelAction(ForgeScreen.this,
                            Resources.getTemplate(s.template), selectedIndex)));
                }
                TranDucHuy_taY6BEW.TranDucHuy_LU22quB.TranDucHuy_VZaAnos(menu, 0);
            }
        });
    }

    /**
     * Returns the array itself, so writes to it change the screen's slots.
     */
    static Equipment[] getSlots(ForgeScreen forge) {
        return forge.slots;
    }

    // leaves the forge; what was chosen was never sent, so nothing is given back
    static void finish(ForgeScreen forge) {
        TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2.showScreen();
    }

    static void showBubble(ForgeScreen forge, String text, int x, int y) {
        forge.bubble(text, x, y);
    }

    private static String name(ItemStack s) {
        return Resources.getTemplate(s.template).name;
    }

    // shows that tab (1 the equipment, 0 the materials) as the lists now hold it
    void showTab(int tab) {
        this.tab = tab;
        // Rows are rebuilt from the lists each time, so the labels show the current counts.
        rows = new Vector();
        Vector list = tab == 1 ? equipment : materialStock;
        for (int i = 0; i < list.size(); i++) {
            Object o = list.elementAt(i);
            if (tab == 1) {
                Equipment item = (Equipment) o;
                rows.addElement(new MenuItem(item.name + " cấp " + item.level
                        + " màu " + item.color, new ForgeSlotCommand(this, item)));
            } else {
                ItemStack s = (ItemStack) o;
                rows.addElement(new MenuItem(name(s) + " x" + s.count, new CraftAction(this, s)));
            }
        }
        // Keeps the selection inside the new list; e.g. index 5 with 3 rows becomes 2, and an
        // empty list gives 0.
        selectedIndex = Math.min(selectedIndex, Math.max(0, rows.size() - 1));
    }

    // with true the items in the slots, else the units of materials chosen
    int countChosen(boolean items) {
        // Items counts filled slots. Otherwise it adds units, so two stacks of 3 and 2 make 5.
        int n = 0;
        if (items) {
            for (int i = 0; i < slots.length; i++) {
                n += slots[i] != null ? 1 : 0;
            }
        } else {
            for (int i = 0; i < chosenMaterials.size(); i++) {
                n += ((ItemStack) chosenMaterials.elementAt(i)).count;
            }
        }
        return n;
    }

    public boolean handleKey(int key) {
        // Left (4) and right (6) both flip the tab, 1 to 0 and 0 to 1.
        if (key == 4 || key == 6) {
            showTab(1 - tab);
            return true;
        }
        boolean used = super.handleKey(key);
        // After fire, the current tab is rebuilt so the labels show what the action changed,
        // whether or not super used the key.
        if (key == 5) {
            showTab(tab);
        }
        return used;
    }

    void paintTop(Graphics g) {
        TextStyle f = TextStyle.plain[0];
        for (int i = 0; i < slots.length; i++) {
            // Five 19-pixel boxes, 22 apart, from 55 left of centre; on a 240 screen they start at
            // 65, 87, 109, 131 and 153.
            int x = TranDucHuy_taY6BEW.screenWidth / 2 - 55 + i * 22;
            g.setColor(i == 2 ? 0xFFFF80 : 0xA0A0E0);
            g.drawRect(x, 22, 19, 19);
            if (slots[i] != null) {
                // The icon is centred in the box and the level drawn at its right edge.
                Resources.drawIcon(g, 0, x + 10, 32, 3);
                TextStyle.styles[3].draw(g, "" + slots[i].level, x + 19, 29, 1);
            }
        }
        String chosen = "";
        for (int i = 0; i < chosenMaterials.size(); i++) {
            ItemStack s = (ItemStack) chosenMaterials.elementAt(i);
            chosen += (i > 0 ? ", " : "") + name(s) + " x" + s.count;
        }
        f.draw(g, "Nguyên liệu: " + chosen, 4, 44, 0);
        // targetLevel±5 is the level window a slot item must fall in.
        f.draw(g, (tab == 1 ? "< Trang bị >" : "< Nguyên liệu >") + " cấp " + targetLevel + "±5 màu " + targetColor, 4, 58, 0);
    }
}
