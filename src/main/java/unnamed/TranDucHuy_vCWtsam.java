package unnamed;

import java.util.Vector;

/**
 * The players and mounts near the player. Choosing a player focuses it (the scene's
 * TranDucHuy_Tr2FUdU) and opens its menu; choosing a mount offers to ride it. The menus come from
 * TranDucHuy_ZIceFAE; their "Quay lại" returns to the screen this list was opened from.
 */
final class TranDucHuy_vCWtsam extends ListScreen {
    private static TranDucHuy_vCWtsam instance;
    private TranDucHuy_tlWXwMv back;

    private TranDucHuy_vCWtsam() {
        super("Người chơi", new Vector());
    }

    static TranDucHuy_vCWtsam get() {
        return instance == null ? (instance = new TranDucHuy_vCWtsam()) : instance;
    }

    static TranDucHuy_tlWXwMv TranDucHuy_POosj66(TranDucHuy_vCWtsam list) {
        return list.back;
    }

    public void execute() {
        if (TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd != this) {
            back = TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd;
        }
        super.execute();
    }

    String label(Object row) {
        if (row instanceof TranDucHuy_fVguw13) {
            return ((TranDucHuy_fVguw13) row).TranDucHuy_JLJDarn;
        }
        return ((TranDucHuy_FTGfob2) row).name;
    }

    void menu(Vector entries, Object row) {
        new TranDucHuy_ZIceFAE(this).TranDucHuy_VZaAnos(entries, row);
    }
}
