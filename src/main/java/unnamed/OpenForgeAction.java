package unnamed;

/**
 * "Luyện đồ" of the blacksmith menu: asks for the forge's lists, 72 [6]; the answer opens the forge.
 */
final class OpenForgeAction implements Action {
    private final TranDucHuy_D2DHB2X owner;

    OpenForgeAction(TranDucHuy_D2DHB2X owner) {
        this.owner = owner;
    }

    public void execute() {
        owner.sender.sendByteOnly(6);
        // The wait stays up until the answer opens the forge.
        TranDucHuy_taY6BEW.showWait();
    }
}
