/*
 * Per-frame hit script. After the base update and the short pose, step 3 applies the hit to
 * skillTarget: monster targets react by hitKind, and the target flashes and shows floating damage
 * and hit-kind text. step advances on each active update.
 */
package unnamed;

public final class HitHandler
  extends SkillScript
{
  public final void landAttack(Monster monster) {}
  
  public final void update(MapCharacter fighter)
  {
    super.update(fighter);
    if (fighter.state == 0) {
      return;
    }
    SkillScript.poseShort(fighter);
    if ((fighter.step == 3) && (fighter.skillTarget != null))
    {
      // Only objectType 1 targets are cast to Monster. Kind 0 gets mark 11 and onHit, kind 2 gets
      // mark 12 and reactToDodge, and other kinds get no reaction.
      if (fighter.skillTarget.objectType == 1) {
        if (fighter.hitKind == 0)
        {
          Effects.addLowerMark(fighter.skillTarget.posX, fighter.skillTarget.posY - 10, 11);
          ((Monster)fighter.skillTarget).onHit();
        }
        else if (fighter.hitKind == 2)
        {
          Effects.addLowerMark(fighter.skillTarget.posX, fighter.skillTarget.posY - 10, 12);
          ((Monster)fighter.skillTarget).reactToDodge();
        }
      }
      fighter.skillTarget.hitFlash = 2;
      // No damage number is shown for 0 or for 2000000.
      if ((fighter.skillDamage != 0) && (fighter.skillDamage != 2000000)) {
        TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2.addFloatingText("-" + fighter.skillDamage, 0, fighter.skillTarget.posX, fighter.skillTarget.posY - 15, -1, -2);
      }
      // A nonzero kind below 5 takes its text from HitLabels.labels at the same height as the
      // damage.
      if ((fighter.hitKind != 0) && (fighter.hitKind < 5)) {
        TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2.addFloatingText(HitLabels.labels[fighter.hitKind], 0, fighter.skillTarget.posX, fighter.skillTarget.posY - 15, 2, -2);
      }
    }
    fighter.step += 1;
  }
}
