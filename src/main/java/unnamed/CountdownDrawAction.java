/*
 * Shows a bubble at 80,120 over the owning grid with the bag owner's timed item name and its
 * minutes left.
 */
package unnamed;

final class CountdownDrawAction implements Action {
	private ItemGrid owner;

	CountdownDrawAction(ItemGrid owner) {
		this.owner = owner;
	}

	@Override
	public final void execute() {
		// Example: timeLimit 30 received 10 minutes ago shows 20; integer division drops partial
		// minutes.
		if (ItemGrid.bagOwner.timedItem != null) {
			// Remaining time: duration minus the minutes elapsed since the start
			ItemGrid.showBubble(this.owner, new StringBuffer(String.valueOf(
					Equipment.formatLine(ItemGrid.bagOwner.timedItem.name,
							"0"))).append(Equipment.formatLine("Còn lại: " + (ItemGrid.bagOwner.timedItem.timeLimit
									- (System.currentTimeMillis()
											- ItemGrid.bagOwner.timedItem.receivedAt)
									/ 60000L) +
									" phút", "0"))
					.toString(), 80, 120);
		}
	}
}
