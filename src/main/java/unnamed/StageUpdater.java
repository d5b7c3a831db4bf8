package unnamed;

public final class StageUpdater extends SkillScript
{
    public final void landAttack(final Monster inputEvent) {
    }
    
    public final void update(final MapCharacter fighter) {
        super.update(fighter);
        // Each update advances stage by one. Stages 0-1 show frame 4, 2-3 frame 5, 4-5 frame 6,
        // 6-7 frame 7, and stage 8 returns the fighter to idle.
        if (fighter.TranDucHuy_sGNmgI0 == 0) {
            return;
        }
        if (fighter.TranDucHuy_jpuVcDd == 8) {
            fighter.TranDucHuy_sGNmgI0 = 0;
            fighter.TranDucHuy_jpuVcDd = 0;
            fighter.spriteFrame = 0;
        }
        else if (fighter.TranDucHuy_jpuVcDd == 7 || fighter.TranDucHuy_jpuVcDd == 6) {
            fighter.TranDucHuy_dZJjWxV = 5;
            fighter.spriteFrame = 7;
        }
        else if (fighter.TranDucHuy_jpuVcDd == 5 || fighter.TranDucHuy_jpuVcDd == 4) {
            fighter.TranDucHuy_dZJjWxV = 5;
            fighter.spriteFrame = 6;
        }
        else if (fighter.TranDucHuy_jpuVcDd == 3 || fighter.TranDucHuy_jpuVcDd == 2) {
            fighter.TranDucHuy_dZJjWxV = 4;
            fighter.spriteFrame = 5;
        }
        else {
            fighter.TranDucHuy_dZJjWxV = 4;
            fighter.spriteFrame = 4;
        }
        // The effect spawns once, at stage 3, 15 px above the fighter.
        if (fighter.TranDucHuy_jpuVcDd == 3) {
            TranDucHuy_D2DHB2X.showHit(0, fighter, fighter.TranDucHuy_pw6LMJM, fighter.posX, fighter.posY - 15, fighter.TranDucHuy_vCWtsam, fighter.TranDucHuy_QYB4aDe, 0);
        }
        final MapCharacter fighter2 = fighter;
        ++fighter2.TranDucHuy_jpuVcDd;
    }
}
