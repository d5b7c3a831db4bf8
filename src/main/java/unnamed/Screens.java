package unnamed;

/**
 * "Bảng giá": the saved price list, a row per name with its price; choosing a row shows its
 * description. "Cập nhật" asks the server for the list (72 [14]), "Đóng" goes back.
 */
final class Screens extends GameScreen {
    private static Screens instance;

    static Screens getInstance() {
        return instance == null ? (instance = new Screens()) : instance;
    }

    private Screens() {
        super("Bảng giá");
        leftCommand = new MenuItem("Cập nhật", new Action() {
            public void execute() {
                PacketSender.getInstance().sendByteOnly(14);
                TranDucHuy_taY6BEW.showWait();
            }
        });
        rightCommand = new MenuItem("Đóng", new BackAction(this));
        fill();
    }

    // the rows of the catalog
    void fill() {
        // The instance is not kept; the call only comes before the catalog's static arrays are
        // read.
        Catalog.getInstance();
        rows.removeAllElements();
        for (int i = 0; i < Catalog.names.length; i++) {
            // Copied into finals so each row's action keeps its own description and row number.
            final String description = Catalog.descriptions[i];
            final int row = i;
            rows.addElement(new MenuItem(Catalog.names[i] + ": " + Catalog.prices[i], new Action() {
                public void execute() {
                    // The bubble sits at the row's y, row times ROW.
                    bubble(description, 0, row * ROW);
                }
            }));
        }
        selectedIndex = 0;
    }

    void show() {
        // Rebuilt on each show so the rows follow the latest saved list; the selection returns to
        // the first row.
        fill();
        showScreen();
    }
}
