package unnamed;

import java.util.Hashtable;

/**
 * The option templates, keyed by the option id written in decimal.
 */
public final class OptionTemplates {
    /**
     * The keys are strings, so look them up with String.valueOf(id), not with an Integer.
     */
    static Hashtable templates = new Hashtable();
}
