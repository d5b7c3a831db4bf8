package unnamed;

final class DisconnectTask implements Action {
    private Game owner;

    DisconnectTask(Game owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        // Disconnects, sets the popup text and hides the popup.
        this.owner.network.disconnect();
        Popup.getInstance().text = "\u0110\u1ee5c l\u1ed7";
        Popup.visible = false;
    }
}
