/*
 * Sends the stage's level as a byte reply, then closes dialogs.
 */
package unnamed;

final class SetStageAction implements Action {
   private final Stage stage;

   SetStageAction(Stage stage) {
      this.stage = stage;
   }

   public final void execute() {
      PacketSender.getInstance().sendByteReply(this.stage.level);
      TranDucHuy_taY6BEW.closeDialogs();
   }
}
