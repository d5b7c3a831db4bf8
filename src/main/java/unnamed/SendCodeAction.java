/*
 * Sends a packet of type 62 whose body is the single byte 5, discarding any exception from writing
 * or sending.
 */
package unnamed;

final class SendCodeAction implements Action {
	public final void execute() {
		final PacketSender session = PacketSender.getInstance();
		final Packet out = PacketSender.createPacket((byte) 62);
		
		try {
			out.out.writeByte(5);
			session.connection.send(out);
		} catch (Exception e) {
		}
	}
}
