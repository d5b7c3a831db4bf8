package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

/**
 * A stack of a stackable item: template id, count and the stack's own id.
 */
final class TranDucHuy_bzv2Qj5 {
    // the stacks the player carries; refilled in place, so screens may keep it
    static final Vector bag = new Vector();
    short TranDucHuy_VZaAnos;
    int TranDucHuy_sY4KZKh;
    short TranDucHuy_bMbeJQO;

    TranDucHuy_bzv2Qj5() {
    }

    // a stack with that id of its own
    TranDucHuy_bzv2Qj5(short id) {
        TranDucHuy_bMbeJQO = id;
    }

    static void copyInto(TranDucHuy_bzv2Qj5 from, TranDucHuy_bzv2Qj5 to) {
        to.TranDucHuy_VZaAnos = from.TranDucHuy_VZaAnos;
        to.TranDucHuy_sY4KZKh = from.TranDucHuy_sY4KZKh;
        to.TranDucHuy_bMbeJQO = from.TranDucHuy_bMbeJQO;
    }

    // the carried stack of that template, or null
    static TranDucHuy_bzv2Qj5 TranDucHuy_VZaAnos(short templateId) {
        for (int i = 0; i < bag.size(); i++) {
            TranDucHuy_bzv2Qj5 s = (TranDucHuy_bzv2Qj5) bag.elementAt(i);
            if (s.TranDucHuy_VZaAnos == templateId) {
                return s;
            }
        }
        return null;
    }

    // [short id, short template, int count]
    static TranDucHuy_bzv2Qj5 read(DataInputStream in) throws IOException {
        TranDucHuy_bzv2Qj5 s = new TranDucHuy_bzv2Qj5();
        s.TranDucHuy_bMbeJQO = in.readShort();
        s.TranDucHuy_VZaAnos = in.readShort();
        s.TranDucHuy_sY4KZKh = in.readInt();
        return s;
    }
}
