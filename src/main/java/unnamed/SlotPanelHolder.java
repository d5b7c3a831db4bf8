package unnamed;

/**
 * The slot panel, held for UpdateSlotAction.
 */
final class SlotPanelHolder {
    /**
     * final, so the holder always refers to the panel it was made with.
     */
    final Popup slotPanel;

    SlotPanelHolder(Popup panel) {
        slotPanel = panel;
    }
}
