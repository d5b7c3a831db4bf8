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

	/**
	 * Same as setTargets.
	 */
	public final void setUnits(final Vector units) {
		this.targets = units;
	}

	/**
	 * Sprite frame 4 up to tick 9, 5 at 10–11, 6 at 12–13, 7 at 14–15.
	 */
	public final void update(final MapCharacter fighter) {
		fighter.TranDucHuy_dZJjWxV = 4;
		// Frame 16 resets to 0, then the increment below makes it 1, so later cycles start at 1.
		if (fighter.TranDucHuy_jpuVcDd == 16) {
			fighter.timer = 0;
			fighter.TranDucHuy_jpuVcDd = 0;
			fighter.spriteFrame = 0;
		} else if (fighter.TranDucHuy_jpuVcDd >= 14 && fighter.TranDucHuy_jpuVcDd < 16) {
			fighter.TranDucHuy_dZJjWxV = 5;
			fighter.spriteFrame = 7;
		} else if (fighter.TranDucHuy_jpuVcDd == 13 || fighter.TranDucHuy_jpuVcDd == 12) {
			fighter.TranDucHuy_dZJjWxV = 5;
			fighter.spriteFrame = 6;
		} else if (fighter.TranDucHuy_jpuVcDd == 11 || fighter.TranDucHuy_jpuVcDd == 10) {
			fighter.TranDucHuy_dZJjWxV = 4;
			fighter.spriteFrame = 5;
		} else {
			fighter.TranDucHuy_dZJjWxV = 4;
			fighter.spriteFrame = 4;
		}
		// Frame 9 is the hit frame: spawn damage and status texts.
		if (fighter.TranDucHuy_jpuVcDd == 9 && this.targets != null) {
			if (!this.isPlayer) {
				if (fighter.TranDucHuy_vCWtsam == 0) {
					// MISS appears once per hit at fighter.target, not once per target.
					TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2.addFloatingText("MISS", 0, fighter.TranDucHuy_pw6LMJM.posX,
							fighter.TranDucHuy_pw6LMJM.posY - 15, 1, -2);
				}
				for (int i = 0; i < this.targets.size(); ++i) {
					final MapObject unit = (MapObject) this.targets.elementAt(i);
					final FloatText floatText = new FloatText(fighter.posX
							+ SkillScript.TranDucHuy_POosj66[fighter.TranDucHuy_sC5q4TL], fighter.posY
							+ SkillScript.TranDucHuy_xZVEBkI[fighter.TranDucHuy_sC5q4TL], fighter,
							unit, (byte) 3);
					// A damage of 0 or 2000000 shows no number.
					if (fighter.TranDucHuy_vCWtsam != 0 && fighter.TranDucHuy_vCWtsam != 2000000) {
						floatText.texts[0] = "-" + fighter.TranDucHuy_vCWtsam;
					}
					// Here only statuses 1 to 4 get a label; the player branch labels any nonzero
					// status.
					if (fighter.TranDucHuy_QYB4aDe != 0 && fighter.TranDucHuy_QYB4aDe < 5) {
						floatText.texts[1] = HitLabels.labels[fighter.TranDucHuy_QYB4aDe];
					}
					Effects.upperEffects.addElement(floatText);
				}
			} else {
				for (int i = 0; i < this.targets.size(); ++i) {
					final MapObject unit = (MapObject) this.targets.elementAt(i);
					final FlyingHit textChange = new FlyingHit(fighter.posX,
							fighter.posY + 30, unit, 0);
					if (fighter.TranDucHuy_vCWtsam != 0 && fighter.TranDucHuy_vCWtsam != 2000000) {
						textChange.texts[0] = "-" + fighter.TranDucHuy_vCWtsam;
					}
					if (fighter.TranDucHuy_QYB4aDe != 0) {
						textChange.texts[1] = HitLabels.labels[fighter.TranDucHuy_QYB4aDe];
					}
					Effects.upperEffects.addElement(textChange);
				}
			}
		}
		++fighter.TranDucHuy_jpuVcDd;
	}

	public final void landAttack(final Monster visitor) {
	}
}
