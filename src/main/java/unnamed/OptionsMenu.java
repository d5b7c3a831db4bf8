/*
 * Cycles the speed setting and rebuilds the options menu. Each execute moves to the next of three
 * labels, sets speed from the matching value, and reopens the menu with the speed entry selected.
 */
package unnamed;

import java.util.Vector;

public final class OptionsMenu implements Action {
	private static int[] speeds = { 70, 40, 20 };
	public static int index = 1;
	public static long speed;
	public static String[] labels;

	public final void execute() {
		// From index 2, the increment gives 3 and 3 % 3 wraps to 0, so speed becomes 70.
		OptionsMenu.index = ++OptionsMenu.index % OptionsMenu.labels.length;
		OptionsMenu.speed = OptionsMenu.speeds[OptionsMenu.index];
		final Vector<MenuItem> vector = new Vector<MenuItem>();
		vector.addElement(new MenuItem("Auto Chat", new AutoChatFeature("menu")));
		vector.addElement(new MenuItem("Auto Login", new TranDucHuy_VZaAnos()));
		vector.addElement(new MenuItem("Tốc độ: "
				+ OptionsMenu.labels[OptionsMenu.index], new OptionsMenu()));
		vector.addElement(new MenuItem("Cài đặt Auto Click",
				new AutoClick()));
		TranDucHuy_taY6BEW.TranDucHuy_LU22quB.TranDucHuy_VZaAnos(vector, 3);
		// Entry 2 is the speed entry, so repeated presses keep it selected.
		TranDucHuy_taY6BEW.TranDucHuy_LU22quB.selectedIndex = 2;
	}

	static {
		// This starts at index 1, so the initial speed is 40.
		OptionsMenu.speed = OptionsMenu.speeds[OptionsMenu.index];
		OptionsMenu.labels = new String[] { "chậm", "gốc", "nhanh" };
	}
}
