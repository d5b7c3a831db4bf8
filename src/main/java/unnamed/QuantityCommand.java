/*
 * Opens the shared input dialog for a quantity and makes it current, handing it a QuantityAction
 * built with this command's number.
 */
package unnamed;

final class QuantityCommand implements Action {
    private final int num;

    QuantityCommand(final int num) {
        this.num = num;
    }

    public final void execute() {
        TranDucHuy_taY6BEW.inputDialog.prepare("Số lượng", new QuantityAction(this.num), 3, 10, true);
        TranDucHuy_taY6BEW.dialog = TranDucHuy_taY6BEW.inputDialog;
    }
}
