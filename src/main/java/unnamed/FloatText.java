package unnamed;

/**
 * The hit a skill or a monster sends from a point in front of the source to the target.
 */
final class FloatText extends TranDucHuy_lORX2BH {
    FloatText(int x, int y, TranDucHuy_2101WFr source, TranDucHuy_2101WFr target, byte type) {
        super(x, y, target, type);
    }
}
