/*
 * Each run sends the stored Request's payload through sendByteShortPacket, with 10 as first
 * argument.
 */
package unnamed;

final class SendRequestAction implements Action {
  private final Request request;

  SendRequestAction(final Request request) {
    super();
    this.request = request;
  }

  @Override public final void execute() {
    PacketSender.getInstance().sendByteShortPacket(10, this.request.payload);
  }
}
