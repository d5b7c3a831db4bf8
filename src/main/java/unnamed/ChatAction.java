/*
 * Acts on the chat screen's selected entry according to the screen's mode. Mode 2 shows a
 * message's text in a scrollable box. Mode 5 opens a chat by target id. Any other mode opens a
 * text input for a new message.
 */
package unnamed;

final class ChatAction implements Action {

	private ChatScreen screen;

	ChatAction(final ChatScreen screen) {
		this.screen = screen;
	}

	public final void execute() {
		final Object entry = this.screen.messages.elementAt(ChatScreen.messageIndex);
		if (this.screen.mode == 2) {
			// show the message text in a scrollable box
			final TextBox box = TextBox.getInstance();
			final String text = ((Message) entry).text;
			final String title = "TIN NHẮN";
			final String wrapped = text;
			box.lines = TextStyle.plain[0].wrap(wrapped, box.width - 15);
			box.title = title;
			// The scroll range is the lines' height (14 per line) minus the visible height, plus a
			// margin, and is floored at zero. For example, 10 lines and a height of 165 give 140 -
			// 140 + 15 = 15.
			if ((TextBox.maxScroll = box.lines.length * 14 - (box.height - 25) + 15) < 0) {
				TextBox.maxScroll = 0;
			}
			TextBox.scrollPos = 0;
			TextBox.cursor = 0;
			TextBox.scrollIndex = TextBox.START;
			TranDucHuy_taY6BEW.dialog = box;
		} else if (this.screen.mode == 5) {
			ChatManager.get().openChat(((ChatTarget) entry).id);
		} else {
			TranDucHuy_taY6BEW.inputDialog.prepare("Nội dung tin nhắn", new MessageListener(entry), 0, 100, false);
			TranDucHuy_taY6BEW.dialog = TranDucHuy_taY6BEW.inputDialog;
		}
	}
}
