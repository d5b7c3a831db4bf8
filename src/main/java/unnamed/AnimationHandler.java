package unnamed;

public final class AnimationHandler
  extends SkillScript
{
  public final void landAttack(Monster paramMob) {}
  
  public final void update(MapCharacter paramUnit)
  {
    super.update(paramUnit);
    if (paramUnit.state == 0) {
      return;
    }
    // Frame 15 ends the animation; the increment below still runs, leaving frame at 1 while state
    // 0 stops further calls.
    if (paramUnit.step == 15)
    {
      paramUnit.state = 0;
      paramUnit.step = 0;
      paramUnit.spriteFrame = 0;
    }
    else if ((paramUnit.step == 12) || (paramUnit.step == 11))
    {
      paramUnit.animationId = 5;
      paramUnit.spriteFrame = 7;
    }
    else if ((paramUnit.step == 10) || (paramUnit.step == 9))
    {
      paramUnit.animationId = 5;
      paramUnit.spriteFrame = 6;
    }
    else if ((paramUnit.step == 8) || (paramUnit.step == 7))
    {
      paramUnit.animationId = 4;
      paramUnit.spriteFrame = 5;
    }
    else
    {
      if (paramUnit.step == 1) {
        Effects.addLowerMark(paramUnit.posX + SkillScript.hitOffsetX[paramUnit.facing], paramUnit.posY + SkillScript.hitOffsetY[paramUnit.facing], 16);
      }
      paramUnit.animationId = 4;
      paramUnit.spriteFrame = 4;
    }
    // Frame 5 applies the hit, 15 pixels above the unit.
    if (paramUnit.step == 5)
    {
      MapObject localSprite = paramUnit.skillTarget;
      int i = paramUnit.posX;
      int j = paramUnit.posY - 15;
      int k = paramUnit.skillDamage;
      byte b = paramUnit.hitKind;
      TranDucHuy_D2DHB2X.showHit(0, paramUnit, localSprite, i, j, k, b, 1);
    }
    paramUnit.step += 1;
  }
}
