package unnamed;

final class QuantityCommand implements Action {
    private final int num;

    QuantityCommand(final int num) {
        this.num = num;
    }

    /**
     * Making the dialog the current screen routes input to it.
     */
    public final void execute() {
        Game.dialogs.open("Số lượng", new QuantityListener(this.num), 3, 10, true);
        Game.currentScreen = Game.dialogs;
    }
}
