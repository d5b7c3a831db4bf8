package unnamed;

/**
 * "Thêm dòng" of the blacksmith menu: asks for the board of lines to add, 72 [8].
 */
final class AddLineAction implements Action {
    private final TranDucHuy_D2DHB2X owner;

    AddLineAction(TranDucHuy_D2DHB2X owner) {
        this.owner = owner;
    }

    public void execute() {
        // Code 8 of the blacksmith menu; the wait screen follows while the answer is awaited.
        owner.sender.sendByteOnly(8);
        TranDucHuy_taY6BEW.showWait();
    }
}
