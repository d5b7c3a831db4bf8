package unnamed;

public final class HitHandler
  extends SkillScript
{
  public final void landAttack(Monster paramMob) {}
  
  public final void update(MapCharacter paramUnit)
  {
    super.update(paramUnit);
    // Units in state 0 are skipped and their frame does not advance.
    if (paramUnit.state == 0) {
      return;
    }
    SkillScript.poseShort(paramUnit);
    // Hit effects fire only once, on frame 3, and only with a target.
    if ((paramUnit.step == 3) && (paramUnit.skillTarget != null))
    {
      // Targets of kind 1 are cast to Mob.
      if (paramUnit.skillTarget.objectType == 1) {
        if (paramUnit.hitKind == 0)
        {
          Effects.addLowerMark(paramUnit.skillTarget.posX, paramUnit.skillTarget.posY - 10, 11);
          ((Monster)paramUnit.skillTarget).onHit();
        }
        else if (paramUnit.hitKind == 2)
        {
          Effects.addLowerMark(paramUnit.skillTarget.posX, paramUnit.skillTarget.posY - 10, 12);
          ((Monster)paramUnit.skillTarget).reactToDodge();
        }
      }
      paramUnit.skillTarget.hitFlash = 2;
      // Damage of 0 or 2000000 shows no number.
      if ((paramUnit.skillDamage != 0) && (paramUnit.skillDamage != 2000000)) {
        TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2.addFloatingText("-" + paramUnit.skillDamage, 0, paramUnit.skillTarget.posX, paramUnit.skillTarget.posY - 15, -1, -2);
      }
      // Only actions 1 to 4 have a label.
      if ((paramUnit.hitKind != 0) && (paramUnit.hitKind < 5)) {
        TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2.addFloatingText(HitLabels.labels[paramUnit.hitKind], 0, paramUnit.skillTarget.posX, paramUnit.skillTarget.posY - 15, 2, -2);
      }
    }
    paramUnit.step += 1;
  }
}
