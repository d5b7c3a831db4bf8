package unnamed;

final class RegisterErrorAction implements TranDucHuy_3BYxAAy {
	public final void TranDucHuy_VZaAnos() {
		// Shows fixed text asking the user to send the registration message again.
		TranDucHuy_taY6BEW.TranDucHuy_VZaAnos("Có lỗi khi gửi tin nhắn đăng ký. Xin hãy thử lại");
	}
}
