package unnamed;

final class ForgeFinishCommand implements Action {
    private TranDucHuy_4QGBFb4 forge;

    ForgeFinishCommand(final TranDucHuy_4QGBFb4 forge) {
        this.forge = forge;
    }

    /**
     * Hands this forge instance to the static Forge.finish.
     */
    public final void execute() {
        TranDucHuy_4QGBFb4.finish(this.forge);
    }
}
