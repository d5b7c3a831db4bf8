package unnamed;

/** A rectangle of an effect sheet. */
final class Module {
    /**
     * Top-left corner of the rectangle within the sheet.
     */
    short x;
    short y;
    int width;
    int height;
}
