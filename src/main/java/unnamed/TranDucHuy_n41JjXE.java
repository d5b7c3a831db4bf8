package unnamed;

import java.util.Vector;

/**
 * The guild panel: its members (characters: "Mời khỏi bang" asks, then removes one) and its other
 * entries (TranDucHuy_lmjzcwB, with an id: "Xóa" removes one at once).
 */
final class TranDucHuy_n41JjXE extends ListScreen {
    private static TranDucHuy_n41JjXE instance;
    Vector TranDucHuy_xZVEBkI;
    static int TranDucHuy_PxbqVFr;

    private TranDucHuy_n41JjXE() {
        super("Bang hội", new Vector());
        TranDucHuy_xZVEBkI = items;
    }

    static TranDucHuy_n41JjXE get() {
        return instance == null ? (instance = new TranDucHuy_n41JjXE()) : instance;
    }

    int selected() {
        return TranDucHuy_PxbqVFr;
    }

    void select(int i) {
        TranDucHuy_PxbqVFr = i;
    }

    String label(Object row) {
        if (row instanceof TranDucHuy_fVguw13) {
            return ((TranDucHuy_fVguw13) row).TranDucHuy_JLJDarn;
        }
        return "#" + ((TranDucHuy_lmjzcwB) row).TranDucHuy_bMbeJQO + " " + ((TranDucHuy_lmjzcwB) row).name;
    }

    void menu(Vector entries, Object row) {
        if (row instanceof TranDucHuy_fVguw13) {
            entries.addElement(new MenuItem("Mời khỏi bang", new TranDucHuy_xmSUn01(this)));
        } else {
            entries.addElement(new MenuItem("Xóa", new RemoveSelectedAction(this)));
        }
    }
}
