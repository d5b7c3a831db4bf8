package unnamed;

public final class HitHandler
  extends UnitHandler
{
  public final void onMob(Mob paramMob) {}
  
  public final void onUnit(Unit paramUnit)
  {
    super.onUnit(paramUnit);
    // Units in state 0 are skipped and their frame does not advance.
    if (paramUnit.state == 0) {
      return;
    }
    UnitHandler.reset(paramUnit);
    // Hit effects fire only once, on frame 3, and only with a target.
    if ((paramUnit.frame == 3) && (paramUnit.target != null))
    {
      // Targets of kind 1 are cast to Mob.
      if (paramUnit.target.kind == 1) {
        if (paramUnit.action == 0)
        {
          Effects.spawn(paramUnit.target.x, paramUnit.target.y - 10, 11);
          ((Mob)paramUnit.target).stop();
        }
        else if (paramUnit.action == 2)
        {
          Effects.spawn(paramUnit.target.x, paramUnit.target.y - 10, 12);
          ((Mob)paramUnit.target).hit();
        }
      }
      paramUnit.target.status = 2;
      // Damage of 0 or 2000000 shows no number.
      if ((paramUnit.damage != 0) && (paramUnit.damage != 2000000)) {
        Game.hud.showText("-" + paramUnit.damage, 0, paramUnit.target.x, paramUnit.target.y - 15, -1, -2);
      }
      // Only actions 1 to 4 have a label.
      if ((paramUnit.action != 0) && (paramUnit.action < 5)) {
        Game.hud.showText(Texts.labels[paramUnit.action], 0, paramUnit.target.x, paramUnit.target.y - 15, 2, -2);
      }
    }
    paramUnit.frame += 1;
  }
}
