/*
 * Skill script that shows hits through showHit, offsetting the actor's position by the hitOffsetX
 * and hitOffsetY entries for its facing.
 */
package unnamed;

public final class ObjectRenderer extends SkillScript
{

	public final void landAttack(Monster monster)
	{
		TranDucHuy_D2DHB2X.showHit(3, monster, monster.attackTarget, monster.posX + SkillScript.hitOffsetX[monster.facing], monster.posY + SkillScript.hitOffsetY[monster.facing], monster.attackDamage, (byte)0);
	}

	public final void update(MapCharacter fighter)
	{
		super.update(fighter);
		if (fighter.state == 0)
			return;
		SkillScript.poseShort(fighter);
		// The hit shows when step is 3; each update with nonzero state then advances step.
		if (fighter.step == 3)
			TranDucHuy_D2DHB2X.showHit(3, fighter, fighter.skillTarget, fighter.posX + SkillScript.hitOffsetX[fighter.facing], fighter.posY + SkillScript.hitOffsetY[fighter.facing], fighter.skillDamage, fighter.hitKind);
		 fighter.step++;
	}
}
