package unnamed;

import java.util.Hashtable;

/**
 * The option templates, keyed by the option id written in decimal.
 */
public final class OptionTemplates {
    static Hashtable TranDucHuy_W0Hcek0 = new Hashtable();
}
