package unnamed;

final class CancelSelectionAction implements Action {
  private Selection selection;

  CancelSelectionAction(final Selection selection) {
    this.selection = selection;
  }

  @Override public final void execute() {
    // Nothing is sent here; the selection is only deactivated and its count cleared.
    selection.active = false;
    selection.count = 0;
    Game.refresh();
  }
}
