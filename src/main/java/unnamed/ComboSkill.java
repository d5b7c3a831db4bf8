/*
 * Plays a multi-hit skill animation. loadHitCount reads the hit total from the shared comboHits
 * table at tableIndex, and each update replays steps 11 to 13 until that many hits have reached
 * the skill target. Example: hitCount 3 plays those steps three times.
 */
package unnamed;

public final class ComboSkill extends SkillScript {
	private int tableIndex;
	private byte hitCount = 1;
	private int hitsDone;

	public final void setTableIndex(int tableIndex) {
		this.tableIndex = tableIndex;
	}

	public final int loadHitCount() {
		this.hitCount = (byte) SkillScript.comboHits[this.tableIndex];
		return SkillScript.comboHits[this.tableIndex];
	}

	@Override
	public final void update(MapCharacter target) {
		super.update(target);
		if (target.state == 0) {
			return;
		} else {
			// Step 20 marks a fresh run, so the hit tally restarts.
			if (target.step == 20) {
				this.hitsDone = 0;
			}

			SkillScript.poseLongAndHit(target, true, this.hitCount);
			// Loop the animation back until every hit has been played
			if (target.step == 13 && target.skillTarget != null) {
				++this.hitsDone;
				if (this.hitsDone < this.hitCount) {
					target.step = 10;
				}
			}

			++target.step;
		}
	}
}
