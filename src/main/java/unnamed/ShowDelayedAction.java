/*
 * Shows the template for index on the owner's focus, passing 500 as the third argument.
 */
package unnamed;

final class ShowDelayedAction implements Action {
	private TranDucHuy_D2DHB2X owner;
	
	private final int index;
	
	ShowDelayedAction(TranDucHuy_D2DHB2X o, int i) {
		owner = o;
		index = i;
	}

	public final void execute() {
		TranDucHuy_D2DHB2X.showItem(owner.focus, Resources.getTemplate(index), 500);
	}
}
