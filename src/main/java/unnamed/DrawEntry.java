/*
 * Holds one list entry and draws its icon at a given point, choosing the source by kind: a stack
 * template, a currency, a general template or an image at 7500 plus value; any other kind draws
 * nothing.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class DrawEntry {
   public byte kind;
   public byte flag = 1;
   public int value;
   public String text;
   public String[] lines;

   public final void draw(Graphics g, int x, int y) {
      // An exception from any lookup, such as an out-of-range value, is caught here, so the call
      // returns without an icon.
      try {
         switch (this.kind) {
            case 3:
               Images.drawIcon(g, Resources.getStackTemplate(this.value).imageId, x, y);
               break;
            case 4:
               Resources.drawIcon(g, Currency.all[this.value].iconId, x, y, 3);
               break;
            case 5:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            default:
               return;
            case 6:
               Resources.drawIcon(g, Resources.getTemplate((short)this.value).iconId, x, y);
               break;
            case 12:
               // Example: value 4 draws image 7504.
               Images.drawIcon(g, (short)(7500 + this.value), x, y);
         }
      } catch (Exception e) {
         (new StringBuffer(String.valueOf(this.kind))).append(" ::::ASD ").append(this.value);
      }

   }
}
