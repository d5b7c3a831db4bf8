/*
 * Looks up the skill at the screen's selected index and asks the user to confirm learning it at
 * its price in coins.
 */
package unnamed;

import java.util.Vector;

final class SkillLearnAction implements Action {
	final GameScreen screen;
	private final Vector skills;

	SkillLearnAction(final GameScreen screen, final Vector skills) {
		this.screen = screen;
		this.skills = skills;
	}

	public final void execute() {
		// selectedIndex must lie within the vector's bounds, since elementAt throws otherwise.
		final Skill skill = (Skill) this.skills.elementAt(this.screen.selectedIndex);
		TranDucHuy_taY6BEW.showConfirm("Bạn muốn học kỹ năng " + skill.name + " với giá " + skill.price + "xu không? ",
				new SkillConfirmListener(this));
	}

}
