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
    short template;
    int count;
    short stackId;

    ItemStack() {
    }

    // a stack with that id of its own
    ItemStack(short id) {
        stackId = id;
    }

    /**
     * Copies every field onto an existing stack, so whoever holds 'to' sees the new values.
     */
    static void copyInto(ItemStack from, ItemStack to) {
        to.template = from.template;
        to.count = from.count;
        to.stackId = from.stackId;
    }

    // the carried stack of that template, or null
    static ItemStack find(short templateId) {
        // Returns the first match; a second stack of the same template is never found.
        for (int i = 0; i < bag.size(); i++) {
            ItemStack s = (ItemStack) bag.elementAt(i);
            if (s.template == templateId) {
                return s;
            }
        }
        return null;
    }

    // [short id, short template, int count]
    static ItemStack read(DataInputStream in) throws IOException {
        // The read order must match the message: id, template, count.
        ItemStack s = new ItemStack();
        s.stackId = in.readShort();
        s.template = in.readShort();
        s.count = in.readInt();
        return s;
    }
}
