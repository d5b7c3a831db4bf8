/*
 * Tells the user the message was sent and a reply will follow.
 */
package unnamed;

final class SentMessageAction implements Action {
	public final void execute() {
		TranDucHuy_taY6BEW.TranDucHuy_VZaAnos("Đã gửi tin. Xin chờ trong chốc lát để nhận tin nhắn phản hồi.");
	}
}
