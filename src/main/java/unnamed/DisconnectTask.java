package unnamed;

final class DisconnectTask implements Action {
    private TranDucHuy_D2DHB2X owner;

    DisconnectTask(TranDucHuy_D2DHB2X owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        // Asks for the items to punch a hole in (-34), sets the popup text, clears its mark and
        // selected row and hides the popup.
        this.owner.sender.sendZeroByte();
        Popup.getInstance().text = "\u0110\u1ee5c l\u1ed7";
        Popup.getInstance().marked = -1;
        Popup.getInstance().selectedIndex = 0;
        Popup.visible = false;
    }
}
