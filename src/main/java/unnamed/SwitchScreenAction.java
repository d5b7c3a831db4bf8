/*
 * Sends the small value 6 through the packet sender, then closes the dialogs.
 */
package unnamed;

final class SwitchScreenAction implements Action {
    public void execute() {
             PacketSender.getInstance().sendSmallValue(6);
        TranDucHuy_taY6BEW.closeDialogs();
    }
}
