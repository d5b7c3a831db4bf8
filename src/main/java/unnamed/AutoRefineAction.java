package unnamed;

/**
 * "Luyện đồ tự động" of the blacksmith menu: asks for the auto refine's recipes and materials, 72 [7]; the answer opens its panel.
 */
final class AutoRefineAction implements Action {
    private final TranDucHuy_D2DHB2X owner;

    AutoRefineAction(TranDucHuy_D2DHB2X owner) {
        this.owner = owner;
    }

    public void execute() {
        // Code 7 of the blacksmith menu; the wait screen shows while the panel is awaited.
        owner.sender.sendByteOnly(7);
        TranDucHuy_taY6BEW.showWait();
    }
}
