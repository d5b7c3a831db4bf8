package unnamed;

final class SelectionAction implements Action {
  private Selection selection;

  SelectionAction(final Selection selection) {
    this.selection = selection;
  }

  @Override public final void execute() {
    // The choice is sent first; after that the selection is deactivated and the screen redrawn.
    PacketSender.getInstance().sendByteShortByte(0, this.selection.index, this.selection.group);
    this.selection.active = false;
    Game.refresh();
  }
}
