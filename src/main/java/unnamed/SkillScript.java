package unnamed;

/**
 * A skill: what a character does a step a tick while it acts, and what a monster does when its
 * attack lands. The subclasses play their own frame tables; the static steps below are the shared
 * short (hit at step 3) and long (hit at step 13) tables.
 */
public abstract class SkillScript {
    // x / y of the hit point in front of a character by facing (0 down, 1 up, 2 left, 3 right)
    static int[] hitOffsetX = { 0, 0, -16, 16 };
    /**
     * Both tables are read by facing, so facing must stay between 0 and 3.
     */
    static int[] hitOffsetY = { 6, -30, -14, -14 };
    // hits of a combo, by table index
    static int[] comboHits = { 1, 2, 3, 5 };

    // a character's step: it turns to its target
    public void update(MapCharacter f) {
        MapObject t = f.skillTarget;
        if (t != null) {
            int dx = t.posX - f.posX;
            int dy = t.posY - f.posY;
            // A tie goes to the vertical: dx 5 and dy -5 face up (1). With no target the facing
            // stays as it was.
            f.facing = (byte) (Math.abs(dx) > Math.abs(dy) ? (dx < 0 ? 2 : 3) : (dy < 0 ? 1 : 0));
        }
    }

    // a monster's attack lands
    public void landAttack(Monster m) {
    }

    // the short table: frames 4, 5, 6 two steps each, 7 at step 6; step 7 ends it
    static void poseShort(MapCharacter f) {
        // The 8 added to step starts the short table at frame 4's last steps. Steps 0 and 1 give
        // at 8 and 9 (frame 4), steps 2 and 3 frame 5, steps 4 and 5 frame 6, step 6 frame 7.
        pose(f, f.step + 8, 7);
    }

    // the long table: frame 4 to step 9, then 5, 6, 7 two steps each; step 16 ends it
    static void poseLong(MapCharacter f) {
        // Steps 0 to 9 show frame 4, 10 and 11 frame 5, 12 and 13 frame 6, 14 and 15 frame 7.
        pose(f, f.step, 16);
    }

    private static void pose(MapCharacter f, int at, int end) {
        // At or past the end the character goes back to state 0, step 0 and frame 0.
        if (f.step >= end) {
            f.state = 0;
            f.step = 0;
            f.spriteFrame = 0;
            return;
        }
        f.spriteFrame = at < 10 ? 4 : at < 12 ? 5 : at < 14 ? 6 : 7;
        // Frames 4 and 5 use animation 4; frames 6 and 7 use animation 5.
        f.animationId = f.spriteFrame < 6 ? 4 : 5;
    }

    // the long table with its hit at step 13: as a popup flying from the character (queued) or
    // as texts at the target; each of the hits shows its share of the damage
    static void poseLongAndHit(MapCharacter f, boolean queued, int hits) {
        poseLong(f);
        MapObject t = f.skillTarget;
        // The hit shows only on the tick where step equals 13, and only when there is a target.
        if (f.step == 13 && t != null) {
            int damage = f.skillDamage;
            // 2000000 passes whole because damageText shows no number for it. Other damage is
            // split by integer division, so hits must not be 0: 1000 over 3 hits shows 333.
            if (damage != 2000000) {
                damage /= hits;
            }
            if (queued) {
                TranDucHuy_D2DHB2X.showHit(0, f, t, f.posX, f.posY - 15, damage, f.hitKind);
            } else {
                Effects.addLowerMark(t.posX, t.posY - 10, 11);
                TranDucHuy_D2DHB2X.texts(damage, f.hitKind, t.posX, t.posY - 15, -1);
            }
        }
    }
}
