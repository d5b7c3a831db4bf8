package unnamed;

final class ClearListAction implements Action {
   private Holder holder;

   ClearListAction(Holder holder) {
      this.holder = holder;
   }

   public final void execute() {
      // The list is emptied only after send has been called with it.
      PacketSender.getInstance().sendOptionalShorts(1, this.holder.list.items);
      Game.showWaiting("Đang hợp..", false);
      this.holder.list.items.removeAllElements();
   }
}
