package unnamed;

import java.util.Vector;

/**
 * "Trả lời" of a request: offers the answer codes, each a RequestAction. RequestAction reads the id
 * four links up (each link's first field is the one it came from), so the id given is carried by
 * a chain of that length.
 */
final class AnswerRequestAction implements Action {
    final AnswerRequestAction previous;
    int requestId;

    private AnswerRequestAction(AnswerRequestAction from, int id) {
        previous = from;
        requestId = id;
    }

    static AnswerRequestAction create(int id) {
        AnswerRequestAction link = null;
        // Five links, so the id is still there four steps back along previous from the returned
        // link.
        for (int i = 0; i < 5; i++) {
            link = new AnswerRequestAction(link, id);
        }
        return link;
    }

    public void execute() {
        Vector codes = new Vector();
        // Codes 1 to 3, each bound to this link.
        for (int code = 1; code <= 3; code++) {
            codes.addElement(new MenuItem("Mã " + code, new RequestAction(this, code)));
        }
        TranDucHuy_taY6BEW.TranDucHuy_LU22quB.TranDucHuy_VZaAnos(codes, 0);
    }
}
