/*
 * Shows a notice that the given username was registered, quoting the current player's id as its
 * password and asking the user to quit and wait.
 */
package unnamed;

final class RegisterNotifyAction implements Action {

	private final String username;

	RegisterNotifyAction(String username) {
		this.username = username;
	}

	public final void execute() {
		TranDucHuy_taY6BEW.TranDucHuy_VZaAnos("Tài khoản " + this.username + " với M.Khẩu: " + TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2.player.id
				+ " đã được đăng ký.Vui lòng thoát game và chờ trong ít phút.");
	}

}
