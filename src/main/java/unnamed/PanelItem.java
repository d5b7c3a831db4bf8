package unnamed;

import javax.microedition.lcdui.Graphics;

final class PanelItem extends MenuItem {
	private Panel panel;
	private final int index;

	PanelItem(final Panel panel, final String label, final Action action, final int index) {
		super(label, action);
		this.panel = panel;
		this.index = index;
	}

	public final void draw(final Graphics g, final int a, final int b) {
		// The component at index must be a Cell or an Icon, or the cast fails.
		if (this.panel.components.elementAt(this.index) instanceof Cell) {
			final Cell cell;
			if ((cell = (Cell) this.panel.components.elementAt(this.index)).selected) {
				// A selected cell gets a 14×14 highlight centred on (a, b) behind it.
				g.setColor(7706352);
				g.fillRect(a - 7, b - 7, 14, 14);
			}
			cell.draw(g, a, b);
			return;
		}
		Gfx.draw(g, Gfx.lookup(((Icon) this.panel.components.elementAt(this.index)).id).imageId, a, b);
	}
}
