package unnamed;

import java.util.Vector;

/**
 * The request list (Request rows). A row's menu sends its request, sends the selected index with
 * the operations 1 and 3, or answers with a code.
 */
final class TranDucHuy_fkXH7NB extends ListScreen {
    private static TranDucHuy_fkXH7NB instance;
    int TranDucHuy_rrBxxHD;
    Vector TranDucHuy_OBoj313;

    private TranDucHuy_fkXH7NB() {
        super("Yêu cầu", new Vector());
        TranDucHuy_OBoj313 = items;
    }

    static TranDucHuy_fkXH7NB get() {
        return instance == null ? (instance = new TranDucHuy_fkXH7NB()) : instance;
    }

    int selected() {
        return TranDucHuy_rrBxxHD;
    }

    void select(int i) {
        TranDucHuy_rrBxxHD = i;
    }

    String label(Object row) {
        return ((Request) row).text;
    }

    void menu(Vector entries, Object row) {
        entries.addElement(new MenuItem("Gửi yêu cầu", new SendRequestAction((Request) row)));
        entries.addElement(new MenuItem("Thao tác 1", new TranDucHuy_xgqfZu3(this)));
        entries.addElement(new MenuItem("Thao tác 3", new DispatchAction(this)));
        entries.addElement(new MenuItem("Trả lời", TranDucHuy_jcDAqWg.TranDucHuy_VZaAnos(TranDucHuy_rrBxxHD)));
    }
}
