/*
 * Sends 0 with the offer's id and group through the shared packet sender, clears the offer's
 * pending flag and closes the dialogs.
 */
package unnamed;

final class SendAction implements Action {
    public void execute() {
             PacketSender.getInstance().sendByteShortByte(0, this.target.id, this.target.group);
        this.target.pending = false;
        TranDucHuy_taY6BEW.closeDialogs();
    }

    SendAction(Offer target) {
        this.target = target;
    }

    private Offer target;
}
