/*
 * Empties the owner's list by resetting its adapter and items, then updates the title and scroll
 * through ListScreen so both follow the empty list.
 */
package unnamed;

final class RefreshListTask
  implements Action
{
  private ListScreen owner;
  
  RefreshListTask(ListScreen owner)
  {
    this.owner = owner;
  }
  
  public final void execute()
  {
    ListScreen.adapter(this.owner).reset();
    this.owner.items.removeAllElements();
    ListScreen.updateTitle(this.owner);
    ListScreen.updateScroll(this.owner);
  }
}
