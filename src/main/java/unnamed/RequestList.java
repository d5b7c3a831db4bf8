package unnamed;

import java.util.Vector;

/**
 * The request list (Request rows). A row's menu sends its request, sends the selected index with
 * the operations 1 and 3, or answers with a code.
 */
final class RequestList extends ListScreen {
    private static RequestList instance;
    int selectedIndex;
    Vector requests;

    private RequestList() {
        super("Yêu cầu", new Vector());
        // requests is the very Vector of the list's items, so a row added to either shows in both.
        requests = items;
    }

    static RequestList get() {
        return instance == null ? (instance = new RequestList()) : instance;
    }

    int selected() {
        return selectedIndex;
    }

    void select(int i) {
        selectedIndex = i;
    }

    String label(Object row) {
        return ((Request) row).text;
    }

    void menu(Vector entries, Object row) {
        entries.addElement(new MenuItem("Gửi yêu cầu", new SendRequestAction((Request) row)));
        entries.addElement(new MenuItem("Thao tác 1", new SendRequestIndexAction(this)));
        entries.addElement(new MenuItem("Thao tác 3", new DispatchAction(this)));
        // The answer action is built from the index selected when the menu opens, not when the
        // entry is chosen.
        entries.addElement(new MenuItem("Trả lời", AnswerRequestAction.create(selectedIndex)));
    }
}
