/*
 * Per-frame skill script for a fighter. After the base update, an active fighter's step counter
 * picks its animation and sprite frame. Step 1 adds a mark at the facing offset, step 5 shows the
 * hit and step 15 ends the skill.
 */
package unnamed;

public final class AnimationHandler
  extends SkillScript
{
  public final void landAttack(Monster monster) {}
  
  public final void update(MapCharacter fighter)
  {
    super.update(fighter);
    if (fighter.state == 0) {
      return;
    }
    // Step 15 clears state, step and frame; the increment at the end then leaves step at 1, and
    // the next update returns early because state is 0.
    if (fighter.step == 15)
    {
      fighter.state = 0;
      fighter.step = 0;
      fighter.spriteFrame = 0;
    }
    else if ((fighter.step == 12) || (fighter.step == 11))
    {
      fighter.animationId = 5;
      fighter.spriteFrame = 7;
    }
    else if ((fighter.step == 10) || (fighter.step == 9))
    {
      fighter.animationId = 5;
      fighter.spriteFrame = 6;
    }
    else if ((fighter.step == 8) || (fighter.step == 7))
    {
      fighter.animationId = 4;
      fighter.spriteFrame = 5;
    }
    else
    {
      if (fighter.step == 1) {
        Effects.addLowerMark(fighter.posX + SkillScript.hitOffsetX[fighter.facing], fighter.posY + SkillScript.hitOffsetY[fighter.facing], 16);
      }
      fighter.animationId = 4;
      fighter.spriteFrame = 4;
    }
    if (fighter.step == 5)
    {
      MapObject target = fighter.skillTarget;
      int i = fighter.posX;
      int j = fighter.posY - 15;
      int k = fighter.skillDamage;
      byte b = fighter.hitKind;
      TranDucHuy_D2DHB2X.showHit(0, fighter, target, i, j, k, b, 1);
    }
    fighter.step += 1;
  }
}
