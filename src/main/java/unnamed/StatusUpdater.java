package unnamed;

public final class StatusUpdater extends ActionBase
{
    public final void onUpdate(final Fighter fighter) {
        super.onUpdate(fighter);
        // State 0 means idle, so stage advances only while active.
        if (fighter.state == 0) {
            return;
        }
        apply(fighter, false, 1);
        final Fighter fighter2 = fighter;
        ++fighter2.stage;
    }
}
