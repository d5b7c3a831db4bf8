package unnamed;

import java.util.Vector;

/** One frame of an effect: the parts drawn behind and in front. */
final class Frame {
    /**
     * EffectData puts every part whose front byte is not 1 here.
     */
    Vector backParts = new Vector();
    Vector frontParts = new Vector();
}
