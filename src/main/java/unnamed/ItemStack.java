package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

/**
 * A stack of a stackable item: template id, count and the stack's own id.
 */
final class ItemStack {
    // the stacks the player carries; refilled in place, so screens may keep it
    static final Vector bag = new Vector();
    short TranDucHuy_VZaAnos;
    int TranDucHuy_sY4KZKh;
    short TranDucHuy_bMbeJQO;

    ItemStack() {
    }

    // a stack with that id of its own
    ItemStack(short id) {
        TranDucHuy_bMbeJQO = id;
    }

    static void copyInto(ItemStack from, ItemStack to) {
        to.TranDucHuy_VZaAnos = from.TranDucHuy_VZaAnos;
        to.TranDucHuy_sY4KZKh = from.TranDucHuy_sY4KZKh;
        to.TranDucHuy_bMbeJQO = from.TranDucHuy_bMbeJQO;
    }

    // the carried stack of that template, or null
    static ItemStack TranDucHuy_VZaAnos(short templateId) {
        for (int i = 0; i < bag.size(); i++) {
            ItemStack s = (ItemStack) bag.elementAt(i);
            if (s.TranDucHuy_VZaAnos == templateId) {
                return s;
            }
        }
        return null;
    }

    // [short id, short template, int count]
    static ItemStack read(DataInputStream in) throws IOException {
        ItemStack s = new ItemStack();
        s.TranDucHuy_bMbeJQO = in.readShort();
        s.TranDucHuy_VZaAnos = in.readShort();
        s.TranDucHuy_sY4KZKh = in.readInt();
        return s;
    }
}
