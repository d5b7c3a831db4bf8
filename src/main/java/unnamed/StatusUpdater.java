package unnamed;

public final class StatusUpdater extends TranDucHuy_epvcVvm
{
    public final void TranDucHuy_VZaAnos(final TranDucHuy_fVguw13 fighter) {
        super.TranDucHuy_VZaAnos(fighter);
        // State 0 means idle, so stage advances only while active.
        if (fighter.TranDucHuy_sGNmgI0 == 0) {
            return;
        }
        TranDucHuy_VZaAnos(fighter, false, 1);
        final TranDucHuy_fVguw13 fighter2 = fighter;
        ++fighter2.TranDucHuy_jpuVcDd;
    }
}
