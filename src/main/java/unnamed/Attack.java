/*
 * Drives a melee swing one step per update. The step picks the sprite frame, step 9 spawns damage
 * text for each target, and step 16 resets the fighter's timer, step and frame. Non-player
 * fighters use FloatText and can show MISS; the player path uses FlyingHit.
 */
package unnamed;

import java.util.Vector;

public final class Attack extends SkillScript {
	private Vector targets;
	private boolean isPlayer;

	public Attack(final boolean isPlayer) {
		this.isPlayer = isPlayer;
	}

	public final void setTargets(final Vector units) {
		this.targets = units;
	}

	public final void setUnits(final Vector units) {
		this.targets = units;
	}

	public final void update(final MapCharacter fighter) {
		fighter.animationId = 4;
		// The step is reset to 0 and then incremented at the end, so the next swing starts at step
		// 1.
		if (fighter.step == 16) {
			fighter.timer = 0;
			fighter.step = 0;
			fighter.spriteFrame = 0;
		} else if (fighter.step >= 14 && fighter.step < 16) {
			fighter.animationId = 5;
			fighter.spriteFrame = 7;
		} else if (fighter.step == 13 || fighter.step == 12) {
			fighter.animationId = 5;
			fighter.spriteFrame = 6;
		} else if (fighter.step == 11 || fighter.step == 10) {
			fighter.animationId = 4;
			fighter.spriteFrame = 5;
		} else {
			fighter.animationId = 4;
			fighter.spriteFrame = 4;
		}
		// Frame 9 is the hit frame: spawn damage and status texts.
		if (fighter.step == 9 && this.targets != null) {
			if (!this.isPlayer) {
				if (fighter.skillDamage == 0) {
					// MISS is drawn 15 pixels above the skill target. Per-target texts are still
					// created but carry no number.
					TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2.addFloatingText("MISS", 0, fighter.skillTarget.posX,
							fighter.skillTarget.posY - 15, 1, -2);
				}
				for (int i = 0; i < this.targets.size(); ++i) {
					final MapObject unit = (MapObject) this.targets.elementAt(i);
					final FloatText floatText = new FloatText(fighter.posX
							+ SkillScript.hitOffsetX[fighter.facing], fighter.posY
							+ SkillScript.hitOffsetY[fighter.facing], fighter,
							unit, (byte) 3);
					// A damage of 0 or 2000000 leaves the number slot empty, so 350 shows "-350".
					if (fighter.skillDamage != 0 && fighter.skillDamage != 2000000) {
						floatText.texts[0] = "-" + fighter.skillDamage;
					}
					// Here only hitKind 1 to 4 get a label. The player path labels any nonzero
					// hitKind.
					if (fighter.hitKind != 0 && fighter.hitKind < 5) {
						floatText.texts[1] = HitLabels.labels[fighter.hitKind];
					}
					Effects.upperEffects.addElement(floatText);
				}
			} else {
				for (int i = 0; i < this.targets.size(); ++i) {
					final MapObject unit = (MapObject) this.targets.elementAt(i);
					final FlyingHit textChange = new FlyingHit(fighter.posX,
							fighter.posY + 30, unit, 0);
					if (fighter.skillDamage != 0 && fighter.skillDamage != 2000000) {
						textChange.texts[0] = "-" + fighter.skillDamage;
					}
					if (fighter.hitKind != 0) {
						textChange.texts[1] = HitLabels.labels[fighter.hitKind];
					}
					Effects.upperEffects.addElement(textChange);
				}
			}
		}
		++fighter.step;
	}

	public final void landAttack(final Monster visitor) {
	}
}
