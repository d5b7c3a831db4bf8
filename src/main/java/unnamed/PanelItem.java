/*
 * A menu entry that draws the popup item at its index. An Equipment draws itself, over a 14-pixel
 * square highlight when selected. Any other item is cast to ItemStack and drawn by its template's
 * icon.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class PanelItem extends MenuItem {
	private Popup panel;
	private final int index;

	PanelItem(final Popup panel, final String label, final Action action, final int index) {
		super(label, action);
		this.panel = panel;
		this.index = index;
	}

	public final void paint(final Graphics g, final int a, final int b) {
		if (this.panel.items.elementAt(this.index) instanceof Equipment) {
			final Equipment cell;
			if ((cell = (Equipment) this.panel.items.elementAt(this.index)).selected) {
				g.setColor(7706352);
				g.fillRect(a - 7, b - 7, 14, 14);
			}
			cell.draw(g, a, b);
			return;
		}
		Resources.drawIcon(g, Resources.getTemplate(((ItemStack) this.panel.items.elementAt(this.index)).template).iconId, a, b, 3);
	}
}
