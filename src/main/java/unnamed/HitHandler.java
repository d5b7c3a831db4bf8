package unnamed;

public final class HitHandler
  extends SkillScript
{
  public final void landAttack(Monster paramMob) {}
  
  public final void update(MapCharacter paramUnit)
  {
    super.update(paramUnit);
    // Units in state 0 are skipped and their frame does not advance.
    if (paramUnit.TranDucHuy_sGNmgI0 == 0) {
      return;
    }
    SkillScript.TranDucHuy_xZVEBkI(paramUnit);
    // Hit effects fire only once, on frame 3, and only with a target.
    if ((paramUnit.TranDucHuy_jpuVcDd == 3) && (paramUnit.TranDucHuy_pw6LMJM != null))
    {
      // Targets of kind 1 are cast to Mob.
      if (paramUnit.TranDucHuy_pw6LMJM.objectType == 1) {
        if (paramUnit.TranDucHuy_QYB4aDe == 0)
        {
          Effects.addLowerMark(paramUnit.TranDucHuy_pw6LMJM.posX, paramUnit.TranDucHuy_pw6LMJM.posY - 10, 11);
          ((Monster)paramUnit.TranDucHuy_pw6LMJM).TranDucHuy_JyPZO7S();
        }
        else if (paramUnit.TranDucHuy_QYB4aDe == 2)
        {
          Effects.addLowerMark(paramUnit.TranDucHuy_pw6LMJM.posX, paramUnit.TranDucHuy_pw6LMJM.posY - 10, 12);
          ((Monster)paramUnit.TranDucHuy_pw6LMJM).reactToDodge();
        }
      }
      paramUnit.TranDucHuy_pw6LMJM.hitFlash = 2;
      // Damage of 0 or 2000000 shows no number.
      if ((paramUnit.TranDucHuy_vCWtsam != 0) && (paramUnit.TranDucHuy_vCWtsam != 2000000)) {
        TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2.addFloatingText("-" + paramUnit.TranDucHuy_vCWtsam, 0, paramUnit.TranDucHuy_pw6LMJM.posX, paramUnit.TranDucHuy_pw6LMJM.posY - 15, -1, -2);
      }
      // Only actions 1 to 4 have a label.
      if ((paramUnit.TranDucHuy_QYB4aDe != 0) && (paramUnit.TranDucHuy_QYB4aDe < 5)) {
        TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2.addFloatingText(HitLabels.labels[paramUnit.TranDucHuy_QYB4aDe], 0, paramUnit.TranDucHuy_pw6LMJM.posX, paramUnit.TranDucHuy_pw6LMJM.posY - 15, 2, -2);
      }
    }
    paramUnit.TranDucHuy_jpuVcDd += 1;
  }
}
