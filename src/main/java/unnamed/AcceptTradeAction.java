/*
 * Accepts a trade: if the character with the player's tradePartnerId is found, sends its id with
 * byte 1; otherwise runs the owner grid's right command. Dialogs close either way.
 */
package unnamed;

final class AcceptTradeAction implements Action {
	private ItemGrid owner;

	AcceptTradeAction(ItemGrid owner) {
		this.owner = owner;
	}

	@Override
	public final void execute() {
		TranDucHuy_D2DHB2X player;
		FocusObject selected;
		if ((selected = (MapCharacter) (player = TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2)
				.findCharacter(player.tradePartnerId)) != null) {
			TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2.sender.sendShortByteQuiet(selected.id,
					(byte) 1);
		} else {
			this.owner.rightCommand.action.execute();
		}

		TranDucHuy_taY6BEW.closeDialogs();
	}
}
