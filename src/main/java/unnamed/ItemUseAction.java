package unnamed;

/**
 * Deferred bag use with arguments fixed at creation; repaints the screen afterward.
 */
final class ItemUseAction implements Action {
	private Hero hero;
	private final int typeId;
	private final int index;
	private final short power;

	ItemUseAction(Hero hero, int typeId, int index, short power) {
		this.hero = hero;
		this.typeId = typeId;
		this.index = index;
		this.power = power;
	}
	
	public final void execute() {
		this.hero.bag.use(this.typeId, this.index, this.power);
		Screen.refresh();
	}
}
