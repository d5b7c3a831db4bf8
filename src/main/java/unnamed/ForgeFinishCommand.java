package unnamed;

final class ForgeFinishCommand implements Action {
    private Forge forge;

    ForgeFinishCommand(final Forge forge) {
        this.forge = forge;
    }

    /**
     * Hands this forge instance to the static Forge.finish.
     */
    public final void execute() {
        Forge.finish(this.forge);
    }
}
