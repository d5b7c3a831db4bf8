package unnamed;

import java.io.IOException;

// Sending a piece of text.
final class SendTextAction implements TranDucHuy_3BYxAAy {
	private TranDucHuy_D2DHB2X owner;
	
	private final TranDucHuy_EHdib0U source;
	
	SendTextAction(TranDucHuy_D2DHB2X o, TranDucHuy_EHdib0U s) {
		owner = o;
		source = s;
	}

	public final void TranDucHuy_VZaAnos() {
		TranDucHuy_gmod6FP client = owner.TranDucHuy_sC5q4TL;
		String text = source.TranDucHuy_JyPZO7S;
		// sending text
		TranDucHuy_gmod6FP clientCopy = client;
		// Builds message -28 with the text written as UTF. If writing throws, the trace is printed
		// and the message is still sent.
		TranDucHuy_xDXVmht message = TranDucHuy_gmod6FP.TranDucHuy_VZaAnos((byte) -28);
		
		try {
			message.TranDucHuy_sY4KZKh.writeUTF(text);

		} catch(IOException ex) {
			ex.printStackTrace();
		}
		
		
		
		clientCopy.TranDucHuy_VZaAnos.TranDucHuy_VZaAnos(message);
		// This step runs after the message has been handed off.
		TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2.TranDucHuy_POosj66();
	}
}
