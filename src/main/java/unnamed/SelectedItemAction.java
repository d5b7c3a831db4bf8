/*
 * Hides the popup menu, then runs the action of its selected entry; an index of -1 runs nothing.
 */
package unnamed;

final class SelectedItemAction implements Action {
    public void execute() {
        this.panel.visible = false;
         if (this.panel.selectedIndex != -1) {
            ((MenuItem) this.panel.entries.elementAt(this.panel.selectedIndex)).action.execute();
        }
    }

    SelectedItemAction(PopupMenu panel) {
        this.panel = panel;
    }

    private PopupMenu panel;
}
