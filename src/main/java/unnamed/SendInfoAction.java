package unnamed;

final class SendInfoAction implements Action {
   private final Target target;
   private final int index;

   SendInfoAction(Target target, int index) {
      this.target = target;
      this.index = index;
   }

   public final void execute() {
      // The third argument to buy is always 0 for this action.
      Network.instance().buy(this.target.id, this.index, 0);
      Game.showMessage("Đã gửi thông tin bán ");
   }
}
