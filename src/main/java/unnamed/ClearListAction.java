/*
 * Sends the screen's merge list with option 1, shows a wait message, then empties the list.
 */
package unnamed;

final class ClearListAction implements Action {
   private MergeCheckAction holder;

   ClearListAction(MergeCheckAction holder) {
      this.holder = holder;
   }

   public final void execute() {
      PacketSender.getInstance().sendOptionalShorts(1, this.holder.screen.mergeList);
      TranDucHuy_taY6BEW.showWait("Đang hợp..", false);
      // Cleared only after the send call has been given the list.
      this.holder.screen.mergeList.removeAllElements();
   }
}
