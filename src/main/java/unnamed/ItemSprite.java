/*
 * Item sprite whose paint draws the icon for its ItemTable entry, using id 5500 plus iconId,
 * raised by step.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class ItemSprite
  extends Unit
{
  // the entry of ItemTable it shows (an item template id)
  int index;

  public final void paint(Graphics g)
  {
    Images.drawIcon(g, (short)(5500 + ItemTable.entries[this.index].iconId), this.x, this.y - this.step);
  }
  
  /**
   * Indexes below 7 or from 14 up return the entry name; 7 to 9 give Labels.LOW and 10 to 13 give
   * Labels.HIGH, e.g. 8 gives LOW and 12 gives HIGH.
   */
  public final String getLabel()
  {
    if ((this.index < 7) || (this.index >= 14)) {
      return ItemTable.entries[this.index].name;
    }
    if ((this.index <= 9) || (this.index >= 14)) {
      return Labels.LOW;
    }
    return Labels.HIGH;
  }
  
  public final boolean isEnabled()
  {
    return true;
  }
}
