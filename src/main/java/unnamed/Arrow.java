/*
 * Draws a short-lived straight line effect on the map that shrinks until it disappears. Each
 * constructor sets the start point, the delta to the end point and the direction angle. The
 * object-to-object form also marks the target and shows floating damage text. Each update lowers
 * thickness, which paint uses as the band half-width, and at zero the effect removes itself from
 * the upper and lower effect lists. Paint draws only while timeLimit is negative.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class Arrow extends MapEffect {
   /**
    * Direction of the delta, compared in paint against 60, 120, 240 and 300 to choose which axis
    * the band is thickened along.
    */
   private int angle;
   int thickness;
   private int startX;
   private int startY;
   private int dx;
   private int dy;
   int life;
   /**
    * A negative value lets paint draw the line; only the five-argument constructor sets it.
    */
   int timeLimit = -1;
   public int endX;
   public int endY;
   /**
    * Band colors picked by colorIndex, which must be 0 to 2; the coordinate constructors keep
    * index 0.
    */
   private int[] colors = new int[]{16741818, 8388469, 7710463};
   private int colorIndex = 0;

   public Arrow(MapObject from, MapObject to, int offsetX, int offsetY, int damage, int colorIndex) {
      this.startX = from.posX + offsetX;
      this.startY = from.posY + offsetY;
      this.endX = to.posX;
      // The line ends 28 above the target's position rather than at it.
      this.endY = to.posY - 28;
      this.dx = this.endX - this.startX;
      this.dy = this.endY - this.startY;
      this.angle = Geometry.angle(this.dx, this.dy);
      this.thickness = 6;
      this.colorIndex = colorIndex;
      to.reset();
      Effects.addLowerMark(to.posX, to.posY + to.height - 10, 11);
      // Shows the damage as a minus-prefixed number near the target's lower edge.
      TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2.addFloatingText((new StringBuffer("-")).append(damage).toString(), 0, to.posX, to.posY + to.height - 15, 1, -2);
   }

   public Arrow(int x1, int y1, int x2, int y2) {
      this.startX = x1;
      this.startY = y1;
      this.endX = x2;
      this.endY = y2;
      this.dx = this.endX - x1;
      this.dy = this.endY - y1;
      this.angle = Geometry.angle(this.dx, this.dy);
      this.thickness = 2;
      this.life = 40;
   }

   public Arrow(int x1, int y1, int x2, int y2, int limit) {
      this.startX = x1;
      this.startY = y1;
      this.endX = x2;
      this.endY = y2;
      this.dx = this.endX - x1;
      this.dy = this.endY - y1;
      this.angle = Geometry.angle(this.dx, this.dy);
      this.thickness = 3;
      this.life = 100;
      this.timeLimit = limit;
   }

   public final void setup(int x1, int y1, int x2, int y2, byte type, MapObject from, MapObject to) {
   }

   public final void paint(Graphics g) {
      int i;
      if (this.timeLimit < 0) {
         // mostly horizontal lines are thickened vertically, steep ones horizontally
         if ((this.angle <= 60 || this.angle >= 120) && (this.angle <= 240 || this.angle >= 300)) {
            g.setColor(this.colors[this.colorIndex]);

            // With thickness 6, offsets 0 to 5 are drawn on both sides, an 11-line band, because
            // offset 0 is drawn twice.
            for(i = 0; i < this.thickness; ++i) {
               g.drawLine(this.startX, this.startY + i, this.startX + this.dx, this.startY + this.dy + i);
               g.drawLine(this.startX, this.startY - i, this.startX + this.dx, this.startY + this.dy - i);
            }

            g.setColor(16777215);

            // The white core uses half the thickness, rounded down: 6 gives offsets 0 to 2, which
            // is 5 lines, and thickness 1 gives none.
            for(i = 0; i < this.thickness / 2; ++i) {
               g.drawLine(this.startX, this.startY + i, this.startX + this.dx, this.startY + this.dy + i);
               g.drawLine(this.startX, this.startY - i, this.startX + this.dx, this.startY + this.dy - i);
            }
         } else {
            g.setColor(this.colors[this.colorIndex]);

            for(i = 0; i < this.thickness; ++i) {
               g.drawLine(this.startX + i, this.startY, this.startX + i + this.dx, this.startY + this.dy);
               g.drawLine(this.startX - i, this.startY, this.startX - i + this.dx, this.startY + this.dy);
            }

            g.setColor(16777215);

            for(i = 0; i < this.thickness / 2; ++i) {
               g.drawLine(this.startX + i, this.startY, this.startX + i + this.dx, this.startY + this.dy);
               g.drawLine(this.startX - i, this.startY, this.startX - i + this.dx, this.startY + this.dy);
            }
         }
      }

   }

   public final void setLife(int value) {
   }

   public final void update() {
      --this.thickness;
      // An arrow built with thickness 6 is removed on the sixth call; both lists are checked
      // because it may sit in either.
      if (this.thickness <= 0) {
         if (Effects.upperEffects.contains(this)) {
            Effects.upperEffects.removeElement(this);
         }

         if (Effects.lowerEffects.contains(this)) {
            Effects.lowerEffects.removeElement(this);
         }
      }

   }
}
