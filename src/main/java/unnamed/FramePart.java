package unnamed;

/** A module placed in a frame; mirrored 1 flips it. */
final class FramePart {
    /**
     * Read as signed bytes, so dx and dy span -128 to 127.
     */
    int moduleId;
    int dx;
    int dy;
    byte mirrored;
}
