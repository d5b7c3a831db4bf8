/*
 * Clears the offer's pending flag and count, then calls TranDucHuy_taY6BEW.closeDialogs without
 * sending anything.
 */
package unnamed;

final class CancelSelectionAction implements Action {
  private Offer selection;

  CancelSelectionAction(final Offer selection) {
    this.selection = selection;
  }

  @Override public final void execute() {
    selection.pending = false;
    selection.count = 0;
    TranDucHuy_taY6BEW.closeDialogs();
  }
}
