package unnamed;

import javax.microedition.lcdui.Graphics;

final class CellItem extends MenuItem {
	private final Cell cell;

	CellItem(final String label, final Action action, final Cell cell) {
		super(label, action);
		this.cell = cell;
	}

	public final void draw(final Graphics g, final int x, final int y) {
		// Draws the type's icon, id offset by 5500: iconId 3 draws 5503.
		Text.draw(g, (short) (Definitions.types[this.cell.typeId].iconId + 5500), x, y);
	}
}
