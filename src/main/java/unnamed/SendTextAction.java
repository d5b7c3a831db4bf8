/*
 * Packs the input text as UTF into packet -28, sends it through the owner's connection, then
 * reshows the game screen.
 */
package unnamed;

import java.io.IOException;

// Sending a piece of text.
final class SendTextAction implements Action {
	private TranDucHuy_D2DHB2X owner;
	
	private final TextInput source;
	
	SendTextAction(TranDucHuy_D2DHB2X o, TextInput s) {
		owner = o;
		source = s;
	}

	public final void execute() {
		PacketSender client = owner.sender;
		String text = source.text;
		Packet message = PacketSender.createPacket((byte) -28);
		
		try {
			message.out.writeUTF(text);

		} catch(IOException ex) {
			ex.printStackTrace();
		}
		
		
		
		client.connection.send(message);
		TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2.showScreen();
	}
}
