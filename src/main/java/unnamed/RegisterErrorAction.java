/*
 * Shows an error telling the user to resend the registration message.
 */
package unnamed;

final class RegisterErrorAction implements Action {
	public final void execute() {
		TranDucHuy_taY6BEW.TranDucHuy_VZaAnos("Có lỗi khi gửi tin nhắn đăng ký. Xin hãy thử lại");
	}
}
