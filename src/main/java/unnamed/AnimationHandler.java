package unnamed;

public final class AnimationHandler
  extends UnitHandler
{
  public final void onMob(Mob paramMob) {}
  
  public final void onUnit(Unit paramUnit)
  {
    super.onUnit(paramUnit);
    if (paramUnit.state == 0) {
      return;
    }
    // Frame 15 ends the animation; the increment below still runs, leaving frame at 1 while state
    // 0 stops further calls.
    if (paramUnit.frame == 15)
    {
      paramUnit.state = 0;
      paramUnit.frame = 0;
      paramUnit.stepFrame = 0;
    }
    else if ((paramUnit.frame == 12) || (paramUnit.frame == 11))
    {
      paramUnit.anim = 5;
      paramUnit.stepFrame = 7;
    }
    else if ((paramUnit.frame == 10) || (paramUnit.frame == 9))
    {
      paramUnit.anim = 5;
      paramUnit.stepFrame = 6;
    }
    else if ((paramUnit.frame == 8) || (paramUnit.frame == 7))
    {
      paramUnit.anim = 4;
      paramUnit.stepFrame = 5;
    }
    else
    {
      if (paramUnit.frame == 1) {
        Effects.spawn(paramUnit.x + UnitHandler.offsetX[paramUnit.dir], paramUnit.y + UnitHandler.offsetY[paramUnit.dir], 16);
      }
      paramUnit.anim = 4;
      paramUnit.stepFrame = 4;
    }
    // Frame 5 applies the hit, 15 pixels above the unit.
    if (paramUnit.frame == 5)
    {
      Sprite localSprite = paramUnit.target;
      int i = paramUnit.x;
      int j = paramUnit.y - 15;
      int k = paramUnit.damage;
      byte b = paramUnit.action;
      EffectManager.apply(0, paramUnit, localSprite, i, j, k, b, 1);
    }
    paramUnit.frame += 1;
  }
}
