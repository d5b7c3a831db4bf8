/*
 * Skill animation run each tick after the base update. It moves the fighter through sprite frames
 * 4 to 7 over steps 0 to 7, shows the hit at step 3, and resets at step 8.
 */
package unnamed;

public final class StageUpdater extends SkillScript
{
    public final void landAttack(final Monster inputEvent) {
    }
    
    public final void update(final MapCharacter fighter) {
        super.update(fighter);
        if (fighter.state == 0) {
            return;
        }
        // Step 8 zeroes state, step and frame; step then becomes 1, but with state 0 later ticks
        // stop at the early return.
        if (fighter.step == 8) {
            fighter.state = 0;
            fighter.step = 0;
            fighter.spriteFrame = 0;
        }
        else if (fighter.step == 7 || fighter.step == 6) {
            fighter.animationId = 5;
            fighter.spriteFrame = 7;
        }
        else if (fighter.step == 5 || fighter.step == 4) {
            fighter.animationId = 5;
            fighter.spriteFrame = 6;
        }
        else if (fighter.step == 3 || fighter.step == 2) {
            fighter.animationId = 4;
            fighter.spriteFrame = 5;
        }
        else {
            fighter.animationId = 4;
            fighter.spriteFrame = 4;
        }
        // The hit is shown once, 15 pixels above the fighter, on the tick where step is 3.
        if (fighter.step == 3) {
            TranDucHuy_D2DHB2X.showHit(0, fighter, fighter.skillTarget, fighter.posX, fighter.posY - 15, fighter.skillDamage, fighter.hitKind, 0);
        }
        ++fighter.step;
    }
}
