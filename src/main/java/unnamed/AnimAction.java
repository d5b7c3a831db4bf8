/*
 * Advances the holder's screen one frame, wrapping to zero once it passes frameCount, then resets,
 * redraws and updates that screen.
 */
package unnamed;

final class AnimAction implements Action {

	private AnimHolder holder;

	AnimAction(AnimHolder holder) {
		this.holder = holder;
	}

	public final void execute() {
		holder.screen.frame++;
		if (holder.screen.frame > holder.screen.frameCount) {
			holder.screen.frame = 0;
		}
		holder.screen.mode = 0;
		holder.screen.reset();
		holder.screen.draw(126, 90, 7, holder.screen.index, 18, 18);
		holder.screen.update();
	}

}
