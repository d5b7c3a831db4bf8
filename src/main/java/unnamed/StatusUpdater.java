/*
 * While the fighter's state is nonzero, calls poseLongAndHit with false and 1 and advances the
 * step each tick.
 */
package unnamed;

public final class StatusUpdater extends SkillScript
{
    public final void update(final MapCharacter fighter) {
        super.update(fighter);
        if (fighter.state == 0) {
            return;
        }
        poseLongAndHit(fighter, false, 1);
        ++fighter.step;
    }
}
