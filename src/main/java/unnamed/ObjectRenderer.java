package unnamed;

public final class ObjectRenderer extends SkillScript
{

	public final void landAttack(Monster paramTranDucHuy_KZ42bn)
	{
		// Both static offset tables are indexed by the same field, so each needs an entry for
		// every value it takes.
		TranDucHuy_D2DHB2X.showHit(3, paramTranDucHuy_KZ42bn, paramTranDucHuy_KZ42bn.TranDucHuy_xZVEBkI, paramTranDucHuy_KZ42bn.posX + SkillScript.TranDucHuy_POosj66[paramTranDucHuy_KZ42bn.TranDucHuy_sC5q4TL], paramTranDucHuy_KZ42bn.posY + SkillScript.TranDucHuy_xZVEBkI[paramTranDucHuy_KZ42bn.TranDucHuy_sC5q4TL], paramTranDucHuy_KZ42bn.TranDucHuy_GD0jwk0, (byte)0);
	}

	public final void update(MapCharacter paramTranDucHuy_fVguw13)
	{
		super.update(paramTranDucHuy_fVguw13);
		// A zero value returns after the base drawing, so the counter below does not advance.
		if (paramTranDucHuy_fVguw13.TranDucHuy_sGNmgI0 == 0)
			return;
		SkillScript.TranDucHuy_xZVEBkI(paramTranDucHuy_fVguw13);
		// The extra draw happens only while the counter equals 3; the counter keeps rising
		// afterward, so it draws once.
		if (paramTranDucHuy_fVguw13.TranDucHuy_jpuVcDd == 3)
			TranDucHuy_D2DHB2X.showHit(3, paramTranDucHuy_fVguw13, paramTranDucHuy_fVguw13.TranDucHuy_pw6LMJM, paramTranDucHuy_fVguw13.posX + SkillScript.TranDucHuy_POosj66[paramTranDucHuy_fVguw13.TranDucHuy_sC5q4TL], paramTranDucHuy_fVguw13.posY + SkillScript.TranDucHuy_xZVEBkI[paramTranDucHuy_fVguw13.TranDucHuy_sC5q4TL], paramTranDucHuy_fVguw13.TranDucHuy_vCWtsam, paramTranDucHuy_fVguw13.TranDucHuy_QYB4aDe);
		 paramTranDucHuy_fVguw13.TranDucHuy_jpuVcDd++;
	}
}
