package unnamed;

/**
 * The slot panel, held for UpdateSlotAction.
 */
final class SlotPanelHolder {
    final Popup TranDucHuy_VZaAnos;

    SlotPanelHolder(Popup panel) {
        TranDucHuy_VZaAnos = panel;
    }
}
