/*
 * A menu entry drawn as its equipment's icon. The icon id comes from the item table by template
 * and is offset by 5500.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class CellItem extends MenuItem {
	private final Equipment cell;

	CellItem(final String label, final Action action, final Equipment cell) {
		super(label, action);
		this.cell = cell;
	}

	public final void paint(final Graphics g, final int x, final int y) {
		Images.drawIcon(g, (short) (ItemTable.entries[this.cell.template].iconId + 5500), x, y);
	}
}
