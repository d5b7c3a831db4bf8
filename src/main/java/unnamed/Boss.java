/*
 * A boss monster that always uses sprite slot 39, painting its body as mirrored half cells plus an
 * arm layer that bobs up and down. attack() clears the targets, enters state 3 and launches one
 * MonsterShot per victim. update() then lands the attack skill on step 2 and returns to state 2
 * after step 15. die() enters state 5, where the boss drifts and spawns particle effects until
 * fifteen exist; after that, paint() draws only those effects. The left and right timers, counted
 * down in update(), reset their frames and pop damage for every entry in targets.
 */
package unnamed;

import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * Each tick runs the update method then the draw method; state lives in state and
 * step counts ticks within a state.
 */
public final class Boss extends Monster {

	/**
	 * Particle animations spawned in state 5; update() advances them and drops each one once it is
	 * done.
	 */
	private Vector effects = new Vector();
	private Vector targets = new Vector();
	private int animFrame = -1;
	private int leftFrame = 2;
	private int rightFrame = 2;
	private int leftTimer;
	private int rightTimer;
	/**
	 * Cell of the arm layer: 4 in most states, 5 during the attack state 3.
	 */
	private byte armFrame = 4;
	private byte bobStep = 1;

	/**
	 * Vertical offset of the arm layer; starting at 0 with bobStep 1 it runs 1, 2, flips, 1, 0,
	 * -1, -2, flips, so it stays within -2..2.
	 */
	private byte bobOffset;
	private byte particleCount = 0;
	private int fadeStep = -1;
	private long fadeActive = 1L;
	/**
	 * Earliest time paint() may re-request the sprite; init() pushes it 10 seconds out.
	 */
	private long nextHintTime = System.currentTimeMillis();

	public final void paint(Graphics graphics) {
		// Slot 39 is forced before indexing spriteSlots, whatever the superclass set.
		this.spriteSlotId = 39;
		// Once fifteen particles exist the body is no longer drawn, only the effects below.
		if (this.particleCount < 15) {
			if (Resources.spriteSlots[this.spriteSlotId].partSprite != null) {
				// The bob advances only on odd frames, at half the frame rate.
				if (TranDucHuy_taY6BEW.frameCount % 2 == 1) {
					this.bobOffset += this.bobStep;
					// bobStep changes sign once the absolute value of the offset exceeds 1, so the
					// offset swings back.
					if (Geometry.abs(this.bobOffset) > 1) {
						this.bobStep = (byte) (-this.bobStep);
					}
				}

				int index;
				// These are drawn before the body so they appear behind it; frontIcons
				// entries are drawn after, in front.
				if (this.backIcons != null) {
					for (index = 0; index < this.backIcons.size(); ++index) {
						((DrawEntry) this.backIcons.elementAt(index)).draw(graphics,
								this.posX, this.posY);
					}
				}

				// body parts, each drawn as a left and a right half
				Resources.spriteSlots[this.spriteSlotId].partSprite.drawCell(graphics,
						this.posX, this.posY, 0, 0, 1);
				Resources.spriteSlots[this.spriteSlotId].partSprite.drawCell(graphics,
						this.posX, this.posY, 0, 2, -1);
				Resources.spriteSlots[this.spriteSlotId].partSprite.drawCell(graphics,
						this.posX, this.posY + this.bobOffset,
						this.armFrame, 0, 1);
				Resources.spriteSlots[this.spriteSlotId].partSprite.drawCell(graphics,
						this.posX, this.posY + this.bobOffset,
						this.armFrame, 2, -1);
				Resources.spriteSlots[this.spriteSlotId].partSprite.drawCell(graphics,
						this.posX, this.posY, 1, 0, 1);
				Resources.spriteSlots[this.spriteSlotId].partSprite.drawCell(graphics,
						this.posX, this.posY, 1, 0, -1);
				Resources.spriteSlots[this.spriteSlotId].partSprite.drawCell(graphics,
						this.posX, this.posY, this.leftFrame, 0, 1);
				Resources.spriteSlots[this.spriteSlotId].partSprite.drawCell(graphics,
						this.posX, this.posY, this.rightFrame, 2, -1);
				if (this.frontIcons != null) {
					for (index = 0; index < this.frontIcons.size(); ++index) {
						((DrawEntry) this.frontIcons.elementAt(index)).draw(graphics,
								this.posX, this.posY);
					}
				}
			} else if (System.currentTimeMillis() > this.nextHintTime) {
				// image not loaded yet: request it again, at most every 10 seconds
				this.nextHintTime = System.currentTimeMillis() + 10000L;
				Resources.spriteSlots[this.spriteSlotId].requested = false;
				Resources.spriteSlots[this.spriteSlotId]
						.request();
			}
		}

		// Effects paint after the body, so they appear over it.
		int effectCount = this.effects.size();

		for (int i = 0; i < effectCount; ++i) {
			MapEffect effect;
			if ((effect = (MapEffect) this.effects.elementAt(i)) != null) {
				effect.paint(graphics);
			}
		}
	}

	public final void onHit() {
	}

	public final void setAttackTarget(FocusObject source) {
		super.setAttackTarget(source);
	}

	public final void die(int x, int y) {
		this.state = 5;
	}

	public final void paintPortrait(Graphics graphics, int x) {
		// No portrait is drawn for a boss with zero hp.
		if (this.hp == 0) {
			return;
		} else {
			if (Resources.spriteSlots[this.spriteSlotId].partSprite != null) {
				Resources.spriteSlots[this.spriteSlotId].partSprite
						.drawCell(graphics, x, 20, 4, 0, 1);
			}

		}
	}

	public final void update() {
		this.fadeHitMark();
		this.spriteSlotId = 39;
		Boss self;
		MapEffect effect = null;
		int i;
		// Removing an element shifts the rest down, so i is stepped back to avoid skipping the
		// next effect; effectsDone is set when the list empties.
		for (i = 0; i < (self = this).effects.size(); ++i) {
			if ((effect = (MapEffect) self.effects.elementAt(i)) != null) {
				effect.update();
				if (effect.done) {
					self.effects.removeElement(effect);
					--i;
					if (self.effects.size() == 0) {
						self.effectsDone = true;
					}
				}
			}
		}

		// fadeStep adds -1, 0, then +1 to wobble over three ticks, a net change of 0;
		// it restarts when the global counter is a multiple of 10.
		if (this.fadeActive != 0L) {
			this.wobble += this.fadeStep;
			++this.fadeStep;
			if (this.fadeStep > 1) {
				this.fadeActive = 0L;
				this.fadeStep = -1;
			}
		} else if (TranDucHuy_taY6BEW.frameCount % 10 == 0) {
			this.fadeActive = 1L;
		}

		// State 3 runs steps 1 to 16: the skill lands at step 2, and when step passes 15 the boss
		// returns to state 2 at step 0.
		switch (this.state) {
			case 0:
				this.armFrame = 4;
				this.animationId = 0;
				break;
			case 1:
			case 4:
			default:
				break;
			case 2:
				this.armFrame = 4;
				++this.step;
				if (this.step > 6) {
					this.step = 0;
				}

				this.animationId = 0;
				break;
			case 3:
				this.armFrame = 5;
				++this.step;
				if (this.step > 6) {
					if (this.step > 15) {
						this.step = 0;
						this.state = 2;
					}
				} else if (this.step == 2 && this.attackSkill != null) {
					this.attackSkill.landAttack(this);
				}
				break;
			case 5:
				this.armFrame = 4;
				this.animationId = 2;
				++this.step;
				// Drift halves each tick by a right shift, so a driftX of 8 moves the boss 8, 4,
				// 2, 1 pixels and then stops.
				this.posX += driftX;
				this.posY += driftY;
				driftX >>= 1;
				driftY >>= 1;
				// spawn a particle around the body, up to 15 in total
				if ((self = this).particleCount < 15) {
					++self.particleCount;
					// Each particle is placed from nextInt remainders, % 25 across the body and %
					// 35 down from 30 above posY.
					Random random = new Random(System.currentTimeMillis());
					self.effects.addElement(new Animation(
							self.posX - 12 + TranDucHuy_D2DHB2X
									.abs(random.nextInt() % 25),
							self.posY - 30 + TranDucHuy_D2DHB2X
									.abs(random.nextInt() % 35)));
				}
		}

		if (this.animFrame != -1) {
			++this.animFrame;
			if (this.animFrame >= 8) {
				this.animFrame = -1;
			}
		}

		// When the right timer reaches 0 its frame goes back to 2 and damage pops at direction -1,
		// 40 pixels left of posX.
		if (this.rightTimer > 0) {
			--this.rightTimer;
			if (this.rightTimer == 0) {
				this.rightFrame = 2;
				this.showDamage(-1);
			}
		}

		if (this.leftTimer > 0) {
			--this.leftTimer;
			if (this.leftTimer == 0) {
				this.leftFrame = 2;
				this.showDamage(1);
			}
		}

	}

	/**
	 * One FlyingHit and one lower mark per target; the popup shows "-N" only when pendingDamage is
	 * nonzero.
	 */
	private void showDamage(int direction) {
		for (int i = 0; i < this.targets.size(); ++i) {
			MapObject target = (MapObject) this.targets.elementAt(i);
			FlyingHit popup = new FlyingHit(this.posX + direction * 40,
					this.posY + 30, target, 1);
			if (target.pendingDamage != 0) {
				popup.texts[0] = new StringBuffer("-")
						.append(target.pendingDamage).toString();
			}
			Effects.addLowerMark(this.posX + direction * 50,
					this.posY - 30, 14);
			Effects.upperEffects.addElement(popup);
		}

	}

	public final void attack(Vector victims, byte type) {
		this.targets.removeAllElements();
		this.state = 3;
		// Drift is zeroed so no movement from state 5 carries into the attack.
		driftY = 0;
		driftX = 0;
		this.step = 0;
		this.animFrame = 0;
		Resources.random(2);
		this.animationId = 1;

		for (int i = 0; i < victims.size(); ++i) {
			MapObject victim = (MapObject) victims.elementAt(i);
			MonsterShot projectile = new MonsterShot(victim.posX,
					victim.posY, this.posX,
					this.posY, victim.pendingDamage);
			Effects.upperEffects.addElement(projectile);
		}

	}

	public final void init(MonsterInfo info) {
		super.init(info);
		// After super.init the slot's field gets 50, and the first re-request in paint() waits 10
		// seconds.
		Resources.spriteSlots[this.spriteSlotId].TranDucHuy_rrBxxHD = 50;
		this.nextHintTime = System
				.currentTimeMillis() + 10000L;
		this.TranDucHuy_rRh7eiY = 100;
	}

}
