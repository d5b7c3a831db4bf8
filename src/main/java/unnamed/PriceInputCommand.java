package unnamed;

import java.util.Vector;

final class PriceInputCommand implements Action {
    final TranDucHuy_kBQNQLd owner;

    PriceInputCommand(TranDucHuy_kBQNQLd owner) {
        this.owner = owner;
    }

    public final void execute() {
        // A negative selection means nothing is picked. The item is read from the current tab's
        // list.
        if (owner.TranDucHuy_VZaAnos.TranDucHuy_rrBxxHD < 0) {
            return;
        }
        final TranDucHuy_2oIQFBh item = (TranDucHuy_2oIQFBh) ((Vector) TranDucHuy_2XuHuvM.TranDucHuy_VZaAnos.elementAt(TranDucHuy_2XuHuvM.TranDucHuy_VZaAnos(owner.TranDucHuy_VZaAnos))).elementAt(owner.TranDucHuy_VZaAnos.TranDucHuy_rrBxxHD);
        TranDucHuy_taY6BEW.TranDucHuy_uXYsRHb.TranDucHuy_VZaAnos("Nhập giá", new PriceConfirm(this, item), 3, 10, true);
        TranDucHuy_taY6BEW.TranDucHuy_1tEXpKA = TranDucHuy_taY6BEW.TranDucHuy_uXYsRHb;
    }
}
