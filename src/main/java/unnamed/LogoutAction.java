package unnamed;

final class LogoutAction implements Action {
  @Override public final void run() {
    // Holds no state of its own; logout goes through the shared session.
    Session.getInstance().logout();
  }
}
