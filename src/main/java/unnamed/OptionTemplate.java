package unnamed;

/**
 * The template of an item option: how its value is shown (1 or 2 usable, 2 with one decimal), its
 * type and its label.
 */
public final class OptionTemplate {
    /**
     * Only 1 and 2 are usable; 2 shows the value with one decimal.
     */
    int format;
    byte type;
    String label;
}
