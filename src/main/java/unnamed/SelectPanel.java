package unnamed;

/**
 * The auto refine panel, held for SelectAction.
 */
final class SelectPanel {
    /**
     * The panel this holder was made with; it is never replaced.
     */
    final MenuManager state;

    SelectPanel(MenuManager panel) {
        state = panel;
    }
}
