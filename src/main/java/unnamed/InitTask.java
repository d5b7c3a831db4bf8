/*
 * Shows the wait dialog, replaces TranDucHuy_taY6BEW.board with a fresh all-zero grid of
 * Dimensions.rows by Dimensions.cols, sets stage to 2, and closes dialogs even when that step
 * throws.
 */
package unnamed;

final class InitTask implements Action {
    @Override
    public final void execute() {
        TranDucHuy_taY6BEW.showWait();
        try {
            TranDucHuy_taY6BEW.board = new byte[Dimensions.rows][Dimensions.cols];
            TranDucHuy_taY6BEW.stage = 2;
        } catch (Exception e) {
            StringBuffer sb = new StringBuffer("loi set auto task ");
            sb.append(e.toString());
        }
        TranDucHuy_taY6BEW.closeDialogs();
    }
}
