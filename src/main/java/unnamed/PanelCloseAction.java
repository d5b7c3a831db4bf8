/*
 * Leaves the player row menu by showing the screen that its nearby list records as the one to go
 * back to.
 */
package unnamed;

final class PanelCloseAction implements Action {

    public final void execute() {
        NearbyList.getBack(this.panel.nearbyList).showScreen();
    }

    private PlayerRowMenu panel;

    PanelCloseAction(PlayerRowMenu panel) {
        this.panel = panel;
    }
}
