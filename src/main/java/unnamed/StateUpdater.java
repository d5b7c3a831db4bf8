package unnamed;

final class StateUpdater implements Action {
	private Battle owner;

	StateUpdater(final Battle owner) {
		this.owner = owner;
	}

	public final void execute() {
		if (Game.autoFight) {
			this.owner.player.mode = 5;
		}
		// With pending events, the player acts at stage 1 or when its action is 6.
		if (Events.pending.size() > 0 && this.owner.player.stage == 1
				&& this.owner.player.action != 6) {
			this.owner.player.act();
			return;
		}
		if (Events.pending.size() > 0 && this.owner.player.action == 6) {
			this.owner.player.act();
		}
	}
}
