package unnamed;

final class SentMessageAction implements TranDucHuy_3BYxAAy {
	public final void TranDucHuy_VZaAnos() {
		// Only shows a notice. Nothing is sent by this action.
		TranDucHuy_taY6BEW.TranDucHuy_VZaAnos("Đã gửi tin. Xin chờ trong chốc lát để nhận tin nhắn phản hồi.");
	}
}
