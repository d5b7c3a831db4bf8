/*
 * Builds a menu of two entries and passes it with 0 to TranDucHuy_VZaAnos. The first entry is the
 * given item and the second is bound to ConnectionStatusAction.
 */
package unnamed;

import java.util.Vector;

final class ConnectionMenuAction implements Action {
  private final MenuItem item;

  ConnectionMenuAction(final MenuItem item) {
    this.item = item;
  }

  @Override public final void execute() {
    final Vector menu = new Vector();
    menu.addElement(item);
    menu.addElement(new MenuItem("Trạng thái kết nối",
        new ConnectionStatusAction()));
    TranDucHuy_taY6BEW.TranDucHuy_LU22quB.TranDucHuy_VZaAnos(menu, 0);
  }
}
