/*
 * Menu entry that paints an icon and a number taken from its stage's level, not its label.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class LevelItem extends MenuItem {
   private final Stage stage;

   LevelItem(String label, Action action, Stage stage) {
      super(label, action);
      this.stage = stage;
   }

   public final void paint(Graphics g, int x, int y) {
      Images.drawIcon(g, (short)(5500 + Levels.get(this.stage.level).cost), x, y);
      // Shows 1 when the level is 1 or lower, otherwise that level's bonus.
      TextStyle.styles[3].draw(g, (new StringBuffer()).append(this.stage.level > 1 ? Levels.get(this.stage.level).bonus : 1).toString(), x + 8, y + 1, 1);
   }
}
