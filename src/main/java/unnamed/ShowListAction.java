package unnamed;

import java.util.Vector;

/**Hành động hiển thị danh sách items
 * */
final class ShowListAction implements Action {
	private final Vector items;
	
	ShowListAction(Vector list) {
		items = list;
	}

	/**
	 * Passes the stored vector itself with 0, so later changes to it are seen.
	 */
	public final void execute() {
		TranDucHuy_taY6BEW.TranDucHuy_LU22quB.TranDucHuy_VZaAnos(items, 0);
	}
}
