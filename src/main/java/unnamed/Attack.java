package unnamed;

import java.util.Vector;

public final class Attack extends Skill {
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
	public final void update(final Fighter fighter) {
		fighter.anim = 4;
		// Frame 16 resets to 0, then the increment below makes it 1, so later cycles start at 1.
		if (fighter.frame == 16) {
			fighter.timer = 0;
			fighter.frame = 0;
			fighter.spriteFrame = 0;
		} else if (fighter.frame >= 14 && fighter.frame < 16) {
			fighter.anim = 5;
			fighter.spriteFrame = 7;
		} else if (fighter.frame == 13 || fighter.frame == 12) {
			fighter.anim = 5;
			fighter.spriteFrame = 6;
		} else if (fighter.frame == 11 || fighter.frame == 10) {
			fighter.anim = 4;
			fighter.spriteFrame = 5;
		} else {
			fighter.anim = 4;
			fighter.spriteFrame = 4;
		}
		// Frame 9 is the hit frame: spawn damage and status texts.
		if (fighter.frame == 9 && this.targets != null) {
			if (!this.isPlayer) {
				if (fighter.damage == 0) {
					// MISS appears once per hit at fighter.target, not once per target.
					Game.state.showFloat("MISS", 0, fighter.target.x,
							fighter.target.y - 15, 1, -2);
				}
				for (int i = 0; i < this.targets.size(); ++i) {
					final Unit unit = (Unit) this.targets.elementAt(i);
					final FloatText floatText = new FloatText(fighter.x
							+ Skill.dx[fighter.direction], fighter.y
							+ Skill.dy[fighter.direction], fighter,
							unit, (byte) 3);
					// A damage of 0 or 2000000 shows no number.
					if (fighter.damage != 0 && fighter.damage != 2000000) {
						floatText.texts[0] = "-" + fighter.damage;
					}
					// Here only statuses 1 to 4 get a label; the player branch labels any nonzero
					// status.
					if (fighter.status != 0 && fighter.status < 5) {
						floatText.texts[1] = StatusNames.labels[fighter.status];
					}
					Scene.effects.addElement(floatText);
				}
			} else {
				for (int i = 0; i < this.targets.size(); ++i) {
					final Unit unit = (Unit) this.targets.elementAt(i);
					final TextBubble textChange = new TextBubble(fighter.x,
							fighter.y + 30, unit, 0);
					if (fighter.damage != 0 && fighter.damage != 2000000) {
						textChange.texts[0] = "-" + fighter.damage;
					}
					if (fighter.status != 0) {
						textChange.texts[1] = StatusNames.labels[fighter.status];
					}
					Scene.effects.addElement(textChange);
				}
			}
		}
		++fighter.frame;
	}

	public final void visit(final Visitor visitor) {
	}
}
