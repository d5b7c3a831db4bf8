package unnamed;

import java.util.Hashtable;

/** What a refine level costs (an icon from 5500 shows it) and the bonus it gives, by level. */
final class Levels {
    static Hashtable all = new Hashtable();
    int cost;
    int bonus;

    static Levels get(int level) {
        // A level with no entry gives null; keys must be stored as Integer.
        return (Levels) all.get(new Integer(level));
    }
}
