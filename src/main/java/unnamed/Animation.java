/*
 * Plays a one-shot map effect at a fixed point: paint draws the current frame from a strip of
 * sprite 15, and update moves to the next frame every second tick until the sequence ends, then
 * sets done.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class Animation extends MapEffect {
	private static byte[] spriteIndex = { 15 };
	private static final byte[][] frames;
	private int frame;
	private int tick;

	public Animation(final int x, final int y) {
		this.x = x;
		this.y = y;
	}

	public final void paint(final Graphics g) {
		// The frame number times the sprite width gives the frame's x offset in the strip, so
		// frame value 2 starts at twice the width.
		Resources.draw(g, Animation.spriteIndex[0],
				Animation.frames[0][this.frame]
						* Resources.widths[Animation.spriteIndex[0]],
				Resources.heights[Animation.spriteIndex[0]],
				Resources.widths[Animation.spriteIndex[0]], this.x, this.y,
				1 | 32);
	}

	// Advances one frame every second tick and finishes after the last frame.
	public final void update() {
		this.tick++;
		if (this.tick % 2 == 0) {
			this.frame++;
			if (this.frame >= Animation.frames[0].length) {
				this.frame = 0;
				this.done = true;
			}
		}
	}

	static {
		// The sequence is 0,1,2,1,0,1,2,0, so at two ticks a frame the effect ends on tick 16.
		final byte[] array = new byte[8];
		array[1] = 1;
		array[2] = 2;
		array[3] = 1;
		array[5] = 1;
		array[6] = 2;
		(frames = new byte[1][])[0] = array;
	}
}
