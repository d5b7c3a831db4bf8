package unnamed;

/**
 * Labels of the options 43 to 57, one row per direction, from the option templates (90).
 */
public final class OptionLabels {
    /**
     * Four directions by fifteen options: option 43 is column 0 and 57 is column 14.
     */
    static String[][] labels = new String[4][15];
}
