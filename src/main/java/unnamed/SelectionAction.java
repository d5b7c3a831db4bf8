/*
 * Sends 0 with the offer's id and group and clears pending, then calls closeDialogs; unlike
 * CancelSelectionAction it leaves count alone.
 */
package unnamed;

final class SelectionAction implements Action {
  private Offer selection;

  SelectionAction(final Offer selection) {
    this.selection = selection;
  }

  @Override public final void execute() {
    PacketSender.getInstance().sendByteShortByte(0, this.selection.id, this.selection.group);
    this.selection.pending = false;
    TranDucHuy_taY6BEW.closeDialogs();
  }
}
