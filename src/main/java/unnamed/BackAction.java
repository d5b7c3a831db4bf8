package unnamed;

final class BackAction implements Action {

    BackAction(Host host) {
        this.host = host;
    }

    /**
     * Closes the host's command menu first, then resets the game screen.
     */
    public final void execute() {
        this.host.display.commands.close();
        Game.resetScreen();
    }

    private Host host;
}
