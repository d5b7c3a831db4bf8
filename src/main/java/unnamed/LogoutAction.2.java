package unnamed;

final class LogoutAction implements Action {
   public final void run() {
      // Sends command 0 with no payload, then refreshes the game view.
      Network.instance().send(0, null);
      Game.refresh();
   }
}
