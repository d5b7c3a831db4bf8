/*
 * When executed, hands the screen it was built with to GameScreen.open.
 */
package unnamed;

final class OpenScreenAction implements Action {

	private final BaseScreen screen;

	OpenScreenAction(BaseScreen screen) {
		this.screen = screen;
	}

	public final void execute() {
		GameScreen.open(this.screen);
	}

}
