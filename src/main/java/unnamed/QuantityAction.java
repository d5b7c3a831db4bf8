/*
 * Reads the amount typed into the input dialog for the currency at itemIndex, sends it with mode 1
 * and closes the dialogs.
 */
package unnamed;

final class QuantityAction implements Action {
	private final int itemIndex;

	QuantityAction(int itemIndex) {
		this.itemIndex = itemIndex;
	}

	@Override
	public final void execute() {
		// Non-numeric text throws, is caught, and leaves the dialogs open.
		try {
			int quantity;
			// Accept only a positive amount that fits into the remaining capacity
			if ((quantity = Integer.parseInt(
					TranDucHuy_taY6BEW.inputDialog.field.text)) <= 0
					|| quantity > Currency.all[this.itemIndex].amount
							- Currency.all[this.itemIndex].offered) {
				// Example: amount 10 with 4 offered accepts 1 to 6.
				return;
			}

			TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2.sender.sendModeTarget(
					(short) this.itemIndex, 1, quantity);
			TranDucHuy_taY6BEW.closeDialogs();
		} catch (Exception e) {
		}

	}
}
