package unnamed;

/**Hỏi người dùng có muốn mở không, và mở khi người dùng đồng ý.
 * */
final class OpenPromptAction implements Action {
	final BoxList item;
	
	OpenPromptAction(BoxList i) {
		item = i;
	}

	public final void execute() {
		// OpenConfirmAction runs on yes and is given this action so it can reach item.
		TranDucHuy_taY6BEW.showConfirm("Bạn có muốn mở không? ", item.selectedName, new OpenConfirmAction(this), new CloseQuestionAction());
	}
}
