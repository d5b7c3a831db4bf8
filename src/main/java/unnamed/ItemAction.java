/*
 * Sends the item's code with the current player's id, then closes dialogs.
 */
package unnamed;

final class ItemAction implements Action {
   private final Object item;

   ItemAction(Object item) {
      this.item = item;
   }

   public final void execute() {
      // The item must be an ItemData, or the cast throws.
      PacketSender.getInstance().sendByOperation(((ItemData)this.item).code, TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2.player.id);
      TranDucHuy_taY6BEW.closeDialogs();
   }
}
