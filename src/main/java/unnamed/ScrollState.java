package unnamed;

/**
 * What one frame of a scroll area saw: the item under the pointer (-1 for none), whether it was
 * chosen, and whether a drag goes on.
 */
public final class ScrollState {
    /**
     * -1 when nothing is under the pointer or chosen.
     */
    int index;
    boolean confirmed;
    boolean dragging;
}
