package unnamed;

/**
 * The hit a skill or a monster sends from a point in front of the source to the target.
 */
final class FloatText extends FlyingHit {
    /**
     * The hit starts at x, y and flies to target; source is not kept.
     */
    FloatText(int x, int y, MapObject source, MapObject target, byte type) {
        super(x, y, target, type);
    }
}
