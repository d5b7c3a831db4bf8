/*
 * Sends a command-107 packet with the type, the key and both fields' trimmed text, then shows a
 * confirmation message.
 */
package unnamed;

final class UploadInfoAction implements  Action
{

	UploadInfoAction(TranDucHuy_D2DHB2X scene, int infoType, String infoKey, TextInput firstField, TextInput secondField)
	{
		owner = scene;
		type = infoType;
		key = infoKey;
		first = firstField;
		second = secondField;
	}

	public final void execute()
	{
		PacketSender sender = owner.sender;
		String firstText = first.text.trim();
		String secondText = second.text.trim();
		// message with command 107
		Packet message = PacketSender.createPacket((byte)107);
		try
		{
			// Writes type, key, first text, second text in that order; writeByte keeps only type's
			// low 8 bits.
			message.out.writeByte(type);
			message.out.writeUTF(key);
			message.out.writeUTF(firstText);
			message.out.writeUTF(secondText);
			sender.connection.send(message);
		}
		catch (Exception e)
		{
			// send failures are ignored
		}
		// Shown even if writing or sending threw.
		TranDucHuy_taY6BEW.TranDucHuy_VZaAnos("Đã gửi thông tin nạp");
	}

	private TranDucHuy_D2DHB2X owner;
	private final int type;
	private final String key;
	private final TextInput first;
	private final TextInput second;
}
