package unnamed;

import java.util.Vector;

final class RechargeAction implements Action {
   private Screen screen;
   private final String code;
   private final String id;

   RechargeAction(Screen screen, String code, String id) {
      this.screen = screen;
      this.code = code;
      this.id = id;
   }

   public final void execute() {
      // Only the exact string "-1" opens the charge menu; any other code opens the relogin dialog.
      if (!code.equals("-1")) {
         Game.showDialog("Game sẽ tự động thoát. Vui lòng đăng nhập lại sau ít phút sau khi nạp.", new ReloginAction(code), new CloseAction());
      } else {
         Screen current = screen;
         String accountId = id;
         Screen owner = current;
         Vector items;
         (items = new Vector()).addElement(new MenuItem("Nạp lượng", new ChargeEnergyAction(owner, accountId)));
         items.addElement(new MenuItem("Nạp xu", new ChargeCoinAction(owner, accountId)));
         Game.menu.show(items, 3);
      }
   }
}
