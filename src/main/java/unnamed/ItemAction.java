package unnamed;

final class ItemAction implements Action {
   private final Object item;

   ItemAction(Object item) {
      this.item = item;
   }

   public final void execute() {
      // Assumes item is an ItemData; any other type throws ClassCastException.
      Network.instance().send(((ItemData)this.item).code, Game.session.user.id);
      Game.repaint();
   }
}
