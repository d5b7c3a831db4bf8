package unnamed;

/** What an item lying on the map shows for the templates 7 to 9 and 10 to 13. */
final class Labels {
    /**
     * These are compile-time constants, so any class using them must be recompiled after a change.
     */
    static final String LOW = "Cấp thấp";
    static final String HIGH = "Cấp cao";
}
