/*
 * Sends the target equipment's id and the index, with a trailing 0, as a full-stats packet, then
 * shows a notice that the sale info was sent.
 */
package unnamed;

final class SendInfoAction implements Action {
   private final Equipment target;
   private final int index;

   SendInfoAction(Equipment target, int index) {
      this.target = target;
      this.index = index;
   }

   public final void execute() {
      PacketSender.getInstance().sendFullStats(this.target.id, this.index, 0);
      TranDucHuy_taY6BEW.TranDucHuy_VZaAnos("Đã gửi thông tin bán ");
   }
}
