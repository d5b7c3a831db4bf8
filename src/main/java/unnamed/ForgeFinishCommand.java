/*
 * Delegates to ForgeScreen.finish with the forge screen given at construction.
 */
package unnamed;

final class ForgeFinishCommand implements Action {
    private ForgeScreen forge;

    ForgeFinishCommand(final ForgeScreen forge) {
        this.forge = forge;
    }

    public final void execute() {
        ForgeScreen.finish(this.forge);
    }
}
