package unnamed;

import javax.microedition.lcdui.Graphics;

final class EntryMenuItem extends MenuItem {
	private final ItemStack entry;
	
	/**Lớp EntryMenuItem mở rộng từ lớp MenuItem<br>
	 * - gọi hàm khởi tạo lớp cha bằng từ khóa super(tham số)
	 */
	EntryMenuItem(String label, Action action, ItemStack e) {
		super(label, action);
		entry = e;
	}
	
	/**
	 * Draws the entry's image at x,y with option 3, then its value 8 to the right and 1 down.
	 */
	public final void paint(Graphics g, int x, int y) {
		Resources.drawIcon(g, Resources.getStackTemplate(entry.template).iconId, x, y, 3);
		// The StringBuffer turns the value into text whatever its type.
		TextStyle.styles[3].draw(g, new StringBuffer().append(entry.count).toString(), x + 8, y + 1, 1);
	}
}
