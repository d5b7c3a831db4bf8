package unnamed;

import javax.microedition.lcdui.Graphics;

final class CellItem extends MenuItem {
	private final TranDucHuy_2oIQFBh cell;

	CellItem(final String label, final Action action, final TranDucHuy_2oIQFBh cell) {
		super(label, action);
		this.cell = cell;
	}

	public final void paint(final Graphics g, final int x, final int y) {
		// Draws the type's icon, id offset by 5500: iconId 3 draws 5503.
		TranDucHuy_jtD5cs1.TranDucHuy_VZaAnos(g, (short) (ItemTable.entries[this.cell.template].iconId + 5500), x, y);
	}
}
