package unnamed;

import java.util.Vector;

/**
 * "Bỏ vào hành trang": takes the selected item off the market, back into the bag.
 */
final class TranDucHuy_bnC6M5V implements Action {
    private final MenuAction menu;

    TranDucHuy_bnC6M5V(MenuAction menu) {
        this.menu = menu;
    }

    public void execute() {
        TranDucHuy_2XuHuvM market = menu.storage;
        TranDucHuy_2oIQFBh item = (TranDucHuy_2oIQFBh) ((Vector) TranDucHuy_2XuHuvM.TranDucHuy_VZaAnos.elementAt(TranDucHuy_2XuHuvM.TranDucHuy_VZaAnos(market))).elementAt(market.TranDucHuy_rrBxxHD);
        PacketSender.getInstance().sendShort(item.TranDucHuy_OBoj313);
        TranDucHuy_taY6BEW.TranDucHuy_rrBxxHD();
    }
}
