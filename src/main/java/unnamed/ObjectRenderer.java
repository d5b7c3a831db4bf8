package unnamed;

public final class ObjectRenderer extends SkillScript
{

	public final void landAttack(Monster paramTranDucHuy_KZ42bn)
	{
		// Both static offset tables are indexed by the same field, so each needs an entry for
		// every value it takes.
		TranDucHuy_D2DHB2X.showHit(3, paramTranDucHuy_KZ42bn, paramTranDucHuy_KZ42bn.attackTarget, paramTranDucHuy_KZ42bn.posX + SkillScript.hitOffsetX[paramTranDucHuy_KZ42bn.facing], paramTranDucHuy_KZ42bn.posY + SkillScript.hitOffsetY[paramTranDucHuy_KZ42bn.facing], paramTranDucHuy_KZ42bn.attackDamage, (byte)0);
	}

	public final void update(MapCharacter paramTranDucHuy_fVguw13)
	{
		super.update(paramTranDucHuy_fVguw13);
		// A zero value returns after the base drawing, so the counter below does not advance.
		if (paramTranDucHuy_fVguw13.state == 0)
			return;
		SkillScript.poseShort(paramTranDucHuy_fVguw13);
		// The extra draw happens only while the counter equals 3; the counter keeps rising
		// afterward, so it draws once.
		if (paramTranDucHuy_fVguw13.step == 3)
			TranDucHuy_D2DHB2X.showHit(3, paramTranDucHuy_fVguw13, paramTranDucHuy_fVguw13.skillTarget, paramTranDucHuy_fVguw13.posX + SkillScript.hitOffsetX[paramTranDucHuy_fVguw13.facing], paramTranDucHuy_fVguw13.posY + SkillScript.hitOffsetY[paramTranDucHuy_fVguw13.facing], paramTranDucHuy_fVguw13.skillDamage, paramTranDucHuy_fVguw13.hitKind);
		 paramTranDucHuy_fVguw13.step++;
	}
}
