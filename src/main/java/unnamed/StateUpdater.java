/*
 * Sets the player to mode 5 when auto fight is on. While events are pending, the player acts once
 * if it is at step 1 or its hitKind is 6.
 */
package unnamed;

final class StateUpdater implements Action {
	private TranDucHuy_D2DHB2X owner;

	StateUpdater(final TranDucHuy_D2DHB2X owner) {
		this.owner = owner;
	}

	public final void execute() {
		if (TranDucHuy_D2DHB2X.autoFight) {
			this.owner.player.mode = 5;
		}
		if (Events.pending.size() > 0 && this.owner.player.step == 1
				&& this.owner.player.hitKind != 6) {
			this.owner.player.act();
			return;
		}
		if (Events.pending.size() > 0 && this.owner.player.hitKind == 6) {
			this.owner.player.act();
		}
	}
}
