package unnamed;

import javax.microedition.lcdui.Graphics;

/** Mô tả một chức năng. Chức năng bao gồm một văn bản hiển thị trên menu, và một hành động khi người dùng chọn nó.
 * */
public class MenuItem {
	/**
	 * The text shown on the menu. Subclasses may draw other content in paint.
	 */
	public String label;
	
	public Action action;

	/**Phương thức khởi tạo MenuItem
	 * @param l Văn bản hiển thị
	 * @param a Hành động khi chọn. MenuItem sẽ không tự động đóng menu, và việc đó là do action tự thực hiện*/
	public MenuItem(String l, Action a) {
		// Both fields are public and can be replaced after construction.
		label = l;
		action = a;
	}
	
	/**Vẽ nội dung của chức năng lên Graphics.
	 * Lớp con của MenuItem cần override hàm này để hiển thị nội dung khác nhau.
	 * @param g Graphics cần vẽ
	 * @param x tọa độ x
	 * @param y tọa độ y*/
	public void paint(Graphics g, int x, int y) {
		}
}
