package unnamed;

public final class StageUpdater extends ActionBase
{
    public final void onInput(final InputEvent inputEvent) {
    }
    
    public final void onUpdate(final Fighter fighter) {
        super.onUpdate(fighter);
        // Each update advances stage by one. Stages 0-1 show frame 4, 2-3 frame 5, 4-5 frame 6,
        // 6-7 frame 7, and stage 8 returns the fighter to idle.
        if (fighter.state == 0) {
            return;
        }
        if (fighter.stage == 8) {
            fighter.state = 0;
            fighter.stage = 0;
            fighter.frame = 0;
        }
        else if (fighter.stage == 7 || fighter.stage == 6) {
            fighter.anim = 5;
            fighter.frame = 7;
        }
        else if (fighter.stage == 5 || fighter.stage == 4) {
            fighter.anim = 5;
            fighter.frame = 6;
        }
        else if (fighter.stage == 3 || fighter.stage == 2) {
            fighter.anim = 4;
            fighter.frame = 5;
        }
        else {
            fighter.anim = 4;
            fighter.frame = 4;
        }
        // The effect spawns once, at stage 3, 15 px above the fighter.
        if (fighter.stage == 3) {
            GameUtil.spawn(0, fighter, fighter.effectType, fighter.x, fighter.y - 15, fighter.image, fighter.layer, 0);
        }
        final Fighter fighter2 = fighter;
        ++fighter2.stage;
    }
}
