package unnamed;

final class SendRequestAction implements Action {
  private final Request request;

  SendRequestAction(final Request request) {
    super();
    this.request = request;
  }

  @Override public final void run() {
    // Every run sends the same stored payload under command 10.
    Network.getInstance().send(10, this.request.payload);
  }
}
