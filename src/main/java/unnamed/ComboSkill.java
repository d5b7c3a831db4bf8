package unnamed;

public final class ComboSkill extends SkillScript {
	private int tableIndex;
	private byte hitCount = 1;
	private int hitsDone;

	public final void setTableIndex(int tableIndex) {
		this.tableIndex = tableIndex;
	}

	public final int loadHitCount() {
		// Until this is called, hitCount stays 1 and the combo plays a single hit.
		this.hitCount = (byte) SkillScript.TranDucHuy_VZaAnos[this.tableIndex];
		return SkillScript.TranDucHuy_VZaAnos[this.tableIndex];
	}

	@Override
	public final void update(MapCharacter target) {
		super.update(target);
		if (target.TranDucHuy_sGNmgI0 == 0) {
			return;
		} else {
			// State 20 starts a new combo, so the hit counter resets.
			if (target.TranDucHuy_jpuVcDd == 20) {
				this.hitsDone = 0;
			}

			SkillScript.TranDucHuy_VZaAnos(target, true, this.hitCount);
			// Loop the animation back until every hit has been played
			if (target.TranDucHuy_jpuVcDd == 13 && target.TranDucHuy_pw6LMJM != null) {
				++this.hitsDone;
				if (this.hitsDone < this.hitCount) {
					// The increment below turns 10 into 11, so playback resumes at state 11.
					target.TranDucHuy_jpuVcDd = 10;
				}
			}

			++target.TranDucHuy_jpuVcDd;
		}
	}
}
