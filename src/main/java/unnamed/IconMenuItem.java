/*
 * Paints only the icon of its ItemData at the given position; the label and action go unchanged to
 * MenuItem.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class IconMenuItem extends MenuItem {
  private final ItemData data;

  IconMenuItem(final String label, final Action action, final ItemData data) {
    super(label, action);
    this.data = data;
  }

  @Override public final void paint(final Graphics g, final int x, final int y) {
    Resources.drawIcon(g, this.data.icon, x, y);
  }
}
