package unnamed;

final class RefreshListTask
  implements Task
{
  private ListScreen owner;
  
  RefreshListTask(ListScreen paramListScreen)
  {
    this.owner = paramListScreen;
  }
  
  public final void run()
  {
    // The list is emptied before title and scroll are recomputed, so both reflect no items.
    ListScreen.adapter(this.owner).reset();
    this.owner.items.removeAllElements();
    ListScreen.updateTitle(this.owner);
    ListScreen.updateScroll(this.owner);
  }
}
