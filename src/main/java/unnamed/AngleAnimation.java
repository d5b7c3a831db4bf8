/*
 * Spinning angle effect tied to a hit. The constructor takes its position from the source and
 * picks a random direction and one to three laps. If a target is given, it shows that target's
 * pending damage and resets it. Each update() moves angle and targetAngle together by speed, wraps
 * them within 0..360 and counts a lap whenever targetAngle wraps. On reaching maxLaps the effect
 * removes itself from Effects.upperEffects.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class AngleAnimation
  extends MapEffect
{
  private int x;
  private int y;
  private int angle;
  private int targetAngle;
  private int laps;
  private int speed;
  private int maxLaps;
  private boolean clockwise;
  
  public AngleAnimation(MapObject source, MapObject target)
  {
    this.x = source.posX;
    this.y = source.posY;
    this.speed = 30;
    int direction = TranDucHuy_D2DHB2X.abs(TranDucHuy_taY6BEW.random.nextInt(2));
    // nextInt(3) gives 0 to 2, so maxLaps is 1 to 3.
    this.maxLaps = (TranDucHuy_D2DHB2X.abs(TranDucHuy_taY6BEW.random.nextInt(3)) + 1);
    this.clockwise = (direction == 0);
    this.targetAngle = (this.angle = this.clockwise ? 0 : 360);
    if (target != null)
    {
      // Read before target.reset() so the floating text shows the damage held on entry, e.g. 40
      // gives "-40".
      int i = target.pendingDamage;
      target.reset();
      Effects.addLowerMark(target.posX, target.posY + target.height - 10, 11);
      TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2.addFloatingText("-" + String.valueOf(i), 0, target.posX, target.posY + target.height - 15, 1, -2);
    }
  }
  
  public final void paint(Graphics g) {}
  
  public final void trigger(int paramInt1, int paramInt2, int paramInt3, int paramInt4, byte paramByte, MapObject paramSprite1, MapObject paramSprite2) {}
  
  public final void onTick(int tick) {}
  
  public final void update()
  {
    if (this.clockwise)
    {
      this.angle += this.speed;
      if (this.angle > 360) {
        this.angle -= 360;
      }
      // Before each step targetAngle equals the old angle, so it follows angle by the same speed;
      // clockwise from 0 both reach 360 after 12 updates, and the 13th wraps them to 30 and counts
      // one lap.
      if (this.targetAngle != this.angle)
      {
        this.targetAngle += this.speed;
        if (this.targetAngle > 360)
        {
          this.targetAngle -= 360;
          this.laps += 1;
        }
      }
    }
    else
    {
      this.angle -= this.speed;
      if (this.angle < 0) {
        this.angle += 360;
      }
      if (this.targetAngle != this.angle)
      {
        this.targetAngle -= this.speed;
        // Counter-clockwise from 360 the wrap comes on the 13th update, where 0 minus 30 becomes
        // 330.
        if (this.targetAngle < 0)
        {
          this.targetAngle += 360;
          this.laps += 1;
        }
      }
    }
    if (this.laps >= this.maxLaps)
    {
      if (Effects.upperEffects.contains(this)) {
        Effects.upperEffects.removeElement(this);
      }
      // Clearing laps stops the removal from repeating; showText below still runs in this update.
      this.laps = 0;
    }
    // With speed 30 and a start of 0 or 360, every value is a multiple of 30, so this passes on
    // each update.
    if (this.targetAngle % 30 == 0) {
      TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2.showText(this.targetAngle, null, null, 1, false, 0, 0, this.x, this.y, true);
    }
  }
}
