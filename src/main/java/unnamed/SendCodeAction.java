package unnamed;

final class SendCodeAction implements Action {
	/**
	 * Sends message 62 with the single byte 5; failures are ignored.
	 */
	public final void execute() {
		final Session session = Session.instance();
		final OutMessage out = Session.newMessage((byte) 62);
		
		try {
			out.out.writeByte(5);
			session.connector.send(out);
		} catch (Exception e) {
		}
	}
}
