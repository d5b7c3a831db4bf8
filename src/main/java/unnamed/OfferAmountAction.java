/*
 * Sends the quantity typed in the input dialog for currency index through sendModeTarget with mode
 * 1, then closes the dialogs.
 */
package unnamed;

final class OfferAmountAction
implements Action
{
    private final int index;
    
    OfferAmountAction(final int index) {
        this.index = index;
    }
    
    public final void execute() {
        try {
            final int quantity = Integer.parseInt(TranDucHuy_taY6BEW.inputDialog.field.text);
            // For example, amount 10 with 4 offered accepts 1 to 6; other or unparsable input
            // sends nothing and leaves the dialog open.
            if (quantity <= 0 || quantity > Currency.all[this.index].amount - Currency.all[this.index].offered) {
                return;
            }
            TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2.sender.sendModeTarget((short)this.index, 1, quantity);
            TranDucHuy_taY6BEW.closeDialogs();
        } catch (Exception ex) {
            return;
        }
    }
}
