/*
 * Drives a kinetic scroll area on one axis, chosen by setArea: the vertical axis uses offset,
 * targetOffset and maxOffset, the horizontal one posB, targetB and maxB. Each frame handlePointer
 * reads the shared pointer fields of TranDucHuy_taY6BEW to drag, tap, long-press or fling, and
 * returns a ScrollState. update then advances any fling and eases each current offset a quarter of
 * the way towards its target. clipAndTranslate shifts the Graphics so content drawn in its own
 * coordinates shows scrolled. setArea must run before pointer handling, since item indexes divide
 * by itemSize.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class Scroller {
    /**
     * Horizontal scroll target, kept within 0..maxB; the easing in update moves posB towards it.
     */
    private int targetB;
    // target scroll offset on the vertical axis
    public int targetOffset;
    /**
     * Current horizontal offset; unlike the target it may pass the edges while dragging.
     */
    private int posB;
    // current scroll offset on the vertical axis
    public int offset;
    /**
     * Scratch value of the horizontal easing step: four times the remaining distance.
     */
    private int forceB;
    /**
     * The vertical counterpart of forceB.
     */
    private int forceA;
    /**
     * Carry of the horizontal easing in sixteenths of a pixel; update keeps only its low 4 bits,
     * so no momentum builds up.
     */
    private int velocityB;
    private int velocityA;
    /**
     * Screen rectangle of the area, used for the hit test of a press and for the item index
     * arithmetic.
     */
    private int x;
    private int y;
    private int width;
    private int height;
    /**
     * Largest horizontal offset, never below 0.
     */
    private int maxB;
    // largest vertical scroll offset
    public int maxOffset;
    /**
     * Frames the pointer has stayed down in the current drag; past 5, a still pointer picks the
     * item under it.
     */
    private int holdFrames;
    /**
     * Pointer coordinate at the press, or -1000 once a pick was made, so neither the long-press
     * test nor the tap test can match it again.
     */
    private int pressPos;
    /**
     * Last three pointer samples on the active axis, newest at index 0.
     */
    private int[] touchHistory = new int[3];
    // true while the pointer is dragging inside the area
    public boolean dragging;
    /**
     * True when the press stopped a running fling; such a press never picks an item and its
     * release starts no new fling.
     */
    private boolean wasFlinging;
    /**
     * Fling speed in hundredths of a pixel per frame; a release sets it to -1000, 0 or 1000.
     */
    private int flingSpeed;
    /**
     * Index picked by a tap or long press, -1 for none; any pointer movement clears it.
     */
    private int snapIndex;
    // size of one item in pixels
    public int itemSize;
    /**
     * Items per row in a vertical grid; above 1 the index becomes row * columns + column.
     */
    private int columns;
    private boolean vertical = true;
    // set once the area has been tapped
    public boolean tapped;

    /**
     * Zeroes offsets, targets, carries, maxima and size, but keeps the position, itemSize,
     * columns, axis, tapped and any fling speed.
     */
    public final void reset() {
        this.targetB = 0;
        this.targetOffset = 0;
        this.posB = 0;
        this.offset = 0;
        this.forceB = 0;
        this.forceA = 0;
        this.velocityB = 0;
        this.velocityA = 0;
        this.maxB = 0;
        this.maxOffset = 0;
        this.width = 0;
        this.height = 0;
    }

    public final void clipAndTranslate(Graphics graphics, int clipX, int clipY, int clipWidth, int clipHeight) {
        int visibleHeight = clipHeight - 1;
        // The clip is set before the translation is undone, so clipX and clipY are in the caller's
        // translated coordinates; the bottom pixel row is left out.
        graphics.setClip(clipX, clipY, clipWidth, visibleHeight);
        int offsetX = -graphics.getTranslateX();
        int offsetY = -graphics.getTranslateY();
        // Adding the negated current translation puts the origin back at the screen corner before
        // the scroll offsets are applied.
        graphics.translate(offsetX, offsetY);
        offsetX = -this.posB;
        offsetY = -this.offset;
        // Content drawn at its own coordinates now shows shifted by posB and offset; with offset
        // 60, something drawn at y 90 lands at screen y 30.
        graphics.translate(offsetX, offsetY);
    }

    /**
     * Builds a fresh ScrollState on each call; snapIndex stays set across frames until movement or
     * a new press clears it.
     */
    public final ScrollState handlePointer() {
        if (this.vertical) {
            int areaX = this.x;
            int areaY = this.y;
            int areaWidth = this.width;
            int areaHeight = this.height;
            if (TranDucHuy_taY6BEW.pointerDown) {
                // A drag starts only on a press inside the area; the history is filled with the
                // press point so the first deltas are zero.
                if (!this.dragging && TranDucHuy_taY6BEW.pointerIn(areaX, areaY, areaWidth, areaHeight)) {
                    for (int i = 0; i < this.touchHistory.length; ++i) {
                        this.touchHistory[i] = TranDucHuy_taY6BEW.pointerY;
                    }

                    this.pressPos = TranDucHuy_taY6BEW.pointerY;
                    this.dragging = true;
                    this.snapIndex = -1;
                    // Pressing during a fling stops it and marks this drag so it cannot pick an
                    // item.
                    this.wasFlinging = this.flingSpeed != 0;
                    this.flingSpeed = 0;
                } else if (this.dragging) {
                    ++this.holdFrames;
                    // a long press without movement selects the item under the pointer
                    if (this.holdFrames > 5 && this.pressPos == TranDucHuy_taY6BEW.pointerY && !this.wasFlinging) {
                        this.pressPos = -1000;
                        if (this.columns > 1) {
                            // Grid index: targetOffset 60 and a pointer at 130 in an area at y 100
                            // with itemSize 30 give row 3; a pointer 70 px right of the area edge
                            // gives column 2, so 3 columns make index 11.
                            int row = (this.targetOffset + TranDucHuy_taY6BEW.pointerY - areaY) / this.itemSize;
                            int column = (this.targetB + TranDucHuy_taY6BEW.pointerX - areaX) / this.itemSize;
                            this.snapIndex = row * this.columns + column;
                        } else {
                            this.snapIndex = (this.targetOffset + TranDucHuy_taY6BEW.pointerY - areaY) / this.itemSize;
                        }
                    }

                    // Movement since the previous frame; any movement cancels a long-press pick.
                    int delta = TranDucHuy_taY6BEW.pointerY - this.touchHistory[0];
                    if (delta != 0 && this.snapIndex != -1) {
                        this.snapIndex = -1;
                    }

                    for (int i = this.touchHistory.length - 1; i > 0; --i) {
                        this.touchHistory[i] = this.touchHistory[i - 1];
                    }

                    this.touchHistory[0] = TranDucHuy_taY6BEW.pointerY;
                    // The target stays within 0..maxOffset while offset follows the finger freely;
                    // easing is skipped while dragging, so after release update pulls any
                    // overscroll back.
                    this.targetOffset -= delta;
                    if (this.targetOffset < 0) {
                        this.targetOffset = 0;
                    }

                    if (this.targetOffset > this.maxOffset) {
                        this.targetOffset = this.maxOffset;
                    }

                    // dragging past the edges moves at half speed
                    if (this.offset < 0 || this.offset > this.maxOffset) {
                        delta /= 2;
                    }

                    this.offset -= delta;
                }
            }

            boolean confirmed = false;
            // A release ends the drag one of three ways: a tap, confirming a long-press pick, or
            // an edge return or fling.
            if (TranDucHuy_taY6BEW.released && this.dragging) {
                int delta = TranDucHuy_taY6BEW.pointerY - this.touchHistory[0];
                // The release flag is consumed here so no other reader acts on the same release.
                TranDucHuy_taY6BEW.released = false;
                // A tap moved under 20 px both in its last frame and since the press, e.g. press
                // at 150 and release at 160. After a long press pressPos is -1000, so this fails
                // and the next branch confirms instead.
                if (Math.abs(delta) < 20 && Math.abs(TranDucHuy_taY6BEW.pointerY - this.pressPos) < 20 && !this.wasFlinging) {
                    this.flingSpeed = 0;
                    // Stops the easing where the content now is, so the index matches what is on
                    // screen.
                    this.targetOffset = this.offset;
                    this.pressPos = -1000;
                    if (this.columns > 1) {
                        int row = (this.targetOffset + TranDucHuy_taY6BEW.pointerY - areaY) / this.itemSize;
                        int column = (this.targetB + TranDucHuy_taY6BEW.pointerX - areaX) / this.itemSize;
                        this.snapIndex = row * this.columns + column;
                    } else {
                        this.snapIndex = (this.targetOffset + TranDucHuy_taY6BEW.pointerY - areaY) / this.itemSize;
                    }

                    this.holdFrames = 0;
                    confirmed = true;
                } else if (this.snapIndex != -1 && this.holdFrames > 5) {
                    this.holdFrames = 0;
                    confirmed = true;
                } else if (this.snapIndex == -1 && !this.wasFlinging) {
                    // With no pick and no caught fling, an overscrolled area returns to its
                    // nearest edge; otherwise the recent travel decides the fling.
                    if (this.offset < 0) {
                        this.targetOffset = 0;
                    } else if (this.offset > this.maxOffset) {
                        this.targetOffset = this.maxOffset;
                    } else {
                        // The three differences add up to pointerY − touchHistory[2], the travel
                        // over the last three samples; 15 px down gives speed 10 and flingSpeed
                        // −1000, so the offset shrinks and the content keeps moving with the
                        // finger, while 10 px or less gives no fling.
                        int movement = TranDucHuy_taY6BEW.pointerY - this.touchHistory[0] + (this.touchHistory[0] - this.touchHistory[1]) + (this.touchHistory[1] - this.touchHistory[2]);
                        int speed;
                        if (movement > 10) {
                            speed = 10;
                        } else if (movement < -10) {
                            speed = -10;
                        } else {
                            speed = 0;
                        }

                        this.flingSpeed = -speed * 100;
                    }
                }

                this.dragging = false;
                this.holdFrames = 0;
                TranDucHuy_taY6BEW.released = false;
            }

            ScrollState result;
            (result = new ScrollState()).index = this.snapIndex;
            result.confirmed = confirmed;
            result.dragging = this.dragging;
            return result;
        } else {
            int areaX = this.x;
            int areaY = this.y;
            int areaWidth = this.width;
            int areaHeight = this.height;
            if (TranDucHuy_taY6BEW.pointerDown) {
                if (!this.dragging && TranDucHuy_taY6BEW.pointerIn(areaX, areaY, areaWidth, areaHeight)) {
                    for (int i = 0; i < this.touchHistory.length; ++i) {
                        this.touchHistory[i] = TranDucHuy_taY6BEW.pointerX;
                    }

                    this.pressPos = TranDucHuy_taY6BEW.pointerX;
                    this.dragging = true;
                    this.snapIndex = -1;
                    this.wasFlinging = this.flingSpeed != 0;
                    this.flingSpeed = 0;
                } else if (this.dragging) {
                    ++this.holdFrames;
                    if (this.holdFrames > 5 && this.pressPos == TranDucHuy_taY6BEW.pointerX && !this.wasFlinging) {
                        this.pressPos = -1000;
                        this.snapIndex = (this.targetB + TranDucHuy_taY6BEW.pointerX - areaX) / this.itemSize;
                    }

                    int delta = TranDucHuy_taY6BEW.pointerX - this.touchHistory[0];
                    if (delta != 0 && this.snapIndex != -1) {
                        this.snapIndex = -1;
                    }

                    for (int i = this.touchHistory.length - 1; i > 0; --i) {
                        this.touchHistory[i] = this.touchHistory[i - 1];
                    }

                    this.touchHistory[0] = TranDucHuy_taY6BEW.pointerX;
                    this.targetB -= delta;
                    if (this.targetB < 0) {
                        this.targetB = 0;
                    }

                    if (this.targetB > this.maxB) {
                        this.targetB = this.maxB;
                    }

                    if (this.posB < 0 || this.posB > this.maxB) {
                        delta /= 2;
                    }

                    this.posB -= delta;
                }
            }

            boolean confirmed = false;
            if (TranDucHuy_taY6BEW.released && this.dragging) {
                int delta = TranDucHuy_taY6BEW.pointerX - this.touchHistory[0];
                TranDucHuy_taY6BEW.released = false;
                if (Math.abs(delta) < 20 && Math.abs(TranDucHuy_taY6BEW.pointerX - this.pressPos) < 20 && !this.wasFlinging) {
                    this.flingSpeed = 0;
                    this.targetB = this.posB;
                    this.pressPos = -1000;
                    this.snapIndex = (this.targetB + TranDucHuy_taY6BEW.pointerX - areaX) / this.itemSize;
                    this.holdFrames = 0;
                    confirmed = true;
                } else if (this.snapIndex != -1 && this.holdFrames > 5) {
                    this.holdFrames = 0;
                    confirmed = true;
                } else if (this.snapIndex == -1 && !this.wasFlinging) {
                    if (this.posB < 0) {
                        this.targetB = 0;
                    } else if (this.posB > this.maxB) {
                        this.targetB = this.maxB;
                    } else {
                        int movement = TranDucHuy_taY6BEW.pointerX - this.touchHistory[0] + (this.touchHistory[0] - this.touchHistory[1]) + (this.touchHistory[1] - this.touchHistory[2]);
                        int speed;
                        if (movement > 10) {
                            speed = 10;
                        } else if (movement < -10) {
                            speed = -10;
                        } else {
                            speed = 0;
                        }

                        this.flingSpeed = -speed * 100;
                    }
                }

                this.dragging = false;
                this.holdFrames = 0;
                TranDucHuy_taY6BEW.released = false;
            }

            ScrollState result;
            (result = new ScrollState()).index = this.snapIndex;
            result.confirmed = confirmed;
            result.dragging = this.dragging;
            return result;
        }
    }

    /**
     * Runs once per frame: records a first press in the area, advances a fling, then eases both
     * axes.
     */
    public final void update() {
        // tapped is set only here, and reset leaves it set.
        if (TranDucHuy_taY6BEW.pointerIn(this.x, this.y, this.width, this.height) && TranDucHuy_taY6BEW.wasPressed() && !this.tapped) {
            this.tapped = true;
        }

        if (this.flingSpeed != 0 && !this.dragging) {
            if (this.vertical) {
                // Inside the range the offset jumps with the target; at an edge only the target is
                // clamped and the easing below brings the offset there.
                this.targetOffset += this.flingSpeed / 100;
                if (this.targetOffset < 0) {
                    this.targetOffset = 0;
                } else if (this.targetOffset > this.maxOffset) {
                    this.targetOffset = this.maxOffset;
                } else {
                    this.offset = this.targetOffset;
                }
            } else {
                this.targetB += this.flingSpeed / 100;
                if (this.targetB < 0) {
                    this.targetB = 0;
                } else if (this.targetB > this.maxB) {
                    this.targetB = this.maxB;
                } else {
                    this.posB = this.targetB;
                }
            }

            // Decays by a tenth per frame and stops below one pixel per frame; a fling of 1000
            // lasts 22 frames and moves the target about 81 px.
            this.flingSpeed = this.flingSpeed * 9 / 10;
            if (this.flingSpeed < 100 && this.flingSpeed > -100) {
                this.flingSpeed = 0;
            }
        }

        // ease the current offsets towards their targets (fixed point, 4 fractional bits)
        if (this.posB != this.targetB && !this.dragging) {
            // Shift binds looser than minus, so this is (target − pos) × 4; with the 4-bit carry
            // each frame covers about a quarter of the gap: from 0 towards 100, posB goes to 25,
            // then to 43 (300 >> 4 = 18, carry 12).
            this.forceB = this.targetB - this.posB << 2;
            this.velocityB += this.forceB;
            this.posB += this.velocityB >> 4;
            this.velocityB &= 15;
        }

        if (this.offset != this.targetOffset && !this.dragging) {
            this.forceA = this.targetOffset - this.offset << 2;
            this.velocityA += this.forceA;
            this.offset += this.velocityA >> 4;
            this.velocityA &= 15;
        }

    }

    /**
     * Sets geometry and axis; the maximum is content length minus visible size, floored at 0: 10
     * items of 30 px in a 200 px area give 100, 5 items give 0. Only the chosen axis's maximum is
     * recomputed.
     */
    public final void setArea(int tlenght, int csize, int x, int y, int w, int h, boolean isvertical, int cols) {
        this.x = x;
        this.y = y;
        this.itemSize = csize;
        this.width = w;
        this.height = h;
        this.vertical = isvertical;
        this.columns = cols;
        if (isvertical) {
            this.maxOffset = tlenght * this.itemSize - this.height;
        } else {
            this.maxB = tlenght * this.itemSize - this.width;
        }

        if (this.maxOffset < 0) {
            this.maxOffset = 0;
        }

        if (this.maxB < 0) {
            this.maxB = 0;
        }

    }

    /**
     * The argument is taken as a pixel position, not multiplied by itemSize, and the target
     * centres that spot: height 200, itemSize 30 and 300 give 300 − 85 = 215, then clamped to
     * maxOffset. Only the target moves; update eases there.
     */
    public final void scrollTo(int index) {
        int target = index;
        if (this.vertical) {
            this.targetOffset = target - (this.height - this.itemSize) / 2;
            if (this.targetOffset < 0) {
                this.targetOffset = 0;
            }

            if (this.targetOffset > this.maxOffset) {
                this.targetOffset = this.maxOffset;
            }
        } else {
            target -= (this.width - this.itemSize) / 2;
            this.targetB = target;
            if (target < 0) {
                this.targetB = 0;
                target = 0;
            }

            if (target > this.maxB) {
                this.targetB = this.maxB;
            }
        }

    }
}
