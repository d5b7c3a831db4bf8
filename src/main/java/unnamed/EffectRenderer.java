/*
 * Drives a skill's impact: each update sets animation 4 and poses the caster, and on the call
 * where step equals 13 it hits the skill target and marks every entry in the list, either in place
 * or, with overlay true, by launching a FlyingHit per entry.
 */
package unnamed;

import java.util.Random;
import java.util.Vector;

	public final class EffectRenderer extends SkillScript{

		private boolean overlay = false;
		private Vector entries = new Vector();

		/**@param overlay - nếu false, vẽ hiệu ứng ngay tại từng mục trong entries
		 * nếu true, thêm một đối tượng hiệu ứng cho từng mục trong entries*/
		public EffectRenderer(boolean overlay){
			this.overlay = overlay;
		}
		
		public final void setEntries(Vector e){
			entries = e;
		}
		
		public final void update(MapCharacter eff)
		{
			eff.animationId = 4;
			poseLong(eff);
			if(eff.step == 13)
			{
				int  fx = 0;
				// Both offsets start from one random value in -19..19; the facing check zeroes
				// one, so jitter runs along a single axis.
				int  fy = fx = new Random(System.currentTimeMillis()).nextInt() % 20;
				if(eff.facing == 0 || eff.facing == 1)
					fy = 0;
				else
					fx = 0;
				if( eff.skillTarget != null)
				{
					// Only objectType 1 targets react: hitKind 0 draws mark 11 and calls onHit,
					// hitKind 2 draws mark 12 and calls reactToDodge; any target gets hitFlash 2.
					if(eff.skillTarget.objectType == 1)
					{
						if(eff.hitKind == 0)
						{
							Effects.addLowerMark( eff.skillTarget.posX + fx,eff.skillTarget.posY - 10 + fy , 11);
							eff.skillTarget.onHit();
						}
						else
							if(eff.hitKind == 2)
							{
								Effects.addLowerMark( eff.skillTarget.posX + fx,eff.skillTarget.posY - 10 + fy , 12);
								eff.skillTarget.reactToDodge();
							}
					}
					eff.skillTarget.hitFlash = 2;
				}
				if(!overlay){
					for(int j = 0; j < entries.size();j++){
						MapObject pcThis = (MapObject)entries.elementAt(j);
						Effects.addUpperMark( pcThis.posX - 10 + fx , pcThis.posY - 25 + fy , 14 );
						Effects.addUpperMark( pcThis.posX + 10 + fx , pcThis.posY - 25 + fy , 14 );
						Effects.addUpperMark( pcThis.posX + fx , pcThis.posY - 25 - 10 + fy , 14 );
						// Zero and 2000000 show no number; a damage of 350 shows as -350.
						if(eff.skillDamage != 0 && eff.skillDamage != 2000000){
							TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2.addFloatingText(new StringBuffer("-").append(eff.skillDamage).toString(),0, pcThis.posX, pcThis.posY-15, -1, -2);
						}
						if(eff.hitKind !=0 && eff.hitKind < 5){
							TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2.addFloatingText(HitLabels.labels[eff.hitKind], 0, pcThis.posX, pcThis.posY-15, 2, -2);
						}
					}
				} else{
					for(int j = 0; j < entries.size(); j++){
						MapObject pcThis = (MapObject)entries.elementAt(j);
						// Each FlyingHit starts 37 pixels below the caster's position, aimed at
						// this entry.
						FlyingHit miss = new FlyingHit(eff.posX, eff.posY + 37, pcThis, 1);
						if(eff.skillDamage != 0 && eff.skillDamage != 2000000){
							miss.texts[0] = new StringBuffer("-").append(eff.skillDamage).toString();
						}
						if(eff.hitKind !=0){
							miss.texts[1] = HitLabels.labels[eff.hitKind];
						}
						Effects.upperEffects.addElement(miss);
					}
				}
			}
			eff.step++;
		}
		
		public final void landAttack(Monster eff)
		{}
	}
