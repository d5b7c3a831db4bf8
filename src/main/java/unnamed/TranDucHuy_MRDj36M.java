package unnamed;

/**
 * The slot panel, held for UpdateSlotAction.
 */
final class TranDucHuy_MRDj36M {
    final Popup TranDucHuy_VZaAnos;

    TranDucHuy_MRDj36M(Popup panel) {
        TranDucHuy_VZaAnos = panel;
    }
}
