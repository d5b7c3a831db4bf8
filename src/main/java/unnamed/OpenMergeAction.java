/*
 * Sends sendOptionalShorts with 0 and no shorts, then closes the dialogs.
 */
package unnamed;

final class OpenMergeAction implements Action {
   public final void execute() {
      PacketSender.getInstance().sendOptionalShorts(0, null);
      TranDucHuy_taY6BEW.closeDialogs();
   }
}
