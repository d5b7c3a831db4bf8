package unnamed;

public final class AnimationHandler
  extends SkillScript
{
  public final void landAttack(Monster paramMob) {}
  
  public final void update(MapCharacter paramUnit)
  {
    super.update(paramUnit);
    if (paramUnit.TranDucHuy_sGNmgI0 == 0) {
      return;
    }
    // Frame 15 ends the animation; the increment below still runs, leaving frame at 1 while state
    // 0 stops further calls.
    if (paramUnit.TranDucHuy_jpuVcDd == 15)
    {
      paramUnit.TranDucHuy_sGNmgI0 = 0;
      paramUnit.TranDucHuy_jpuVcDd = 0;
      paramUnit.spriteFrame = 0;
    }
    else if ((paramUnit.TranDucHuy_jpuVcDd == 12) || (paramUnit.TranDucHuy_jpuVcDd == 11))
    {
      paramUnit.TranDucHuy_dZJjWxV = 5;
      paramUnit.spriteFrame = 7;
    }
    else if ((paramUnit.TranDucHuy_jpuVcDd == 10) || (paramUnit.TranDucHuy_jpuVcDd == 9))
    {
      paramUnit.TranDucHuy_dZJjWxV = 5;
      paramUnit.spriteFrame = 6;
    }
    else if ((paramUnit.TranDucHuy_jpuVcDd == 8) || (paramUnit.TranDucHuy_jpuVcDd == 7))
    {
      paramUnit.TranDucHuy_dZJjWxV = 4;
      paramUnit.spriteFrame = 5;
    }
    else
    {
      if (paramUnit.TranDucHuy_jpuVcDd == 1) {
        Effects.addLowerMark(paramUnit.posX + SkillScript.TranDucHuy_POosj66[paramUnit.TranDucHuy_sC5q4TL], paramUnit.posY + SkillScript.TranDucHuy_xZVEBkI[paramUnit.TranDucHuy_sC5q4TL], 16);
      }
      paramUnit.TranDucHuy_dZJjWxV = 4;
      paramUnit.spriteFrame = 4;
    }
    // Frame 5 applies the hit, 15 pixels above the unit.
    if (paramUnit.TranDucHuy_jpuVcDd == 5)
    {
      MapObject localSprite = paramUnit.TranDucHuy_pw6LMJM;
      int i = paramUnit.posX;
      int j = paramUnit.posY - 15;
      int k = paramUnit.TranDucHuy_vCWtsam;
      byte b = paramUnit.TranDucHuy_QYB4aDe;
      TranDucHuy_D2DHB2X.showHit(0, paramUnit, localSprite, i, j, k, b, 1);
    }
    paramUnit.TranDucHuy_jpuVcDd += 1;
  }
}
