/*
 * Its execute only calls PacketSender's sendReset and keeps no state.
 */
package unnamed;

final class LogoutAction implements Action {
  @Override public final void execute() {
    PacketSender.getInstance().sendReset();
  }
}
