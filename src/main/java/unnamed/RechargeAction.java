/*
 * Handles a recharge choice: any code other than "-1" asks the user to confirm a relogin with that
 * code, while "-1" opens a menu with two charge options for the given id.
 */
package unnamed;

import java.util.Vector;

final class RechargeAction implements Action {
   private TranDucHuy_D2DHB2X screen;
   private final String code;
   private final String id;

   RechargeAction(TranDucHuy_D2DHB2X screen, String code, String id) {
      this.screen = screen;
      this.code = code;
      this.id = id;
   }

   public final void execute() {
      // An empty code also takes the confirm path; a null code throws NullPointerException.
      if (!code.equals("-1")) {
         TranDucHuy_taY6BEW.showConfirm("Game sẽ tự động thoát. Vui lòng đăng nhập lại sau ít phút sau khi nạp.", "", new ReloginAction(code), new ClearSelectedAction());
      } else {
         Vector items;
         (items = new Vector()).addElement(new MenuItem("Nạp lượng", new ChargeEnergyAction(screen, id)));
         items.addElement(new MenuItem("Nạp xu", new ChargeCoinAction(screen, id)));
         TranDucHuy_taY6BEW.TranDucHuy_LU22quB.TranDucHuy_VZaAnos(items, 3);
      }
   }
}
