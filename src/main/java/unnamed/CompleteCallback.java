package unnamed;

/**
 * "Có" of "Bạn có muốn hoàn thành không ?": sends the board's lines, six values each, for its
 * item (-52), and waits.
 */
final class CompleteCallback implements Action {
    private final Board board;
    private final byte[][] lines;

    CompleteCallback(Board board, byte[][] lines) {
        this.board = board;
        this.lines = lines;
    }

    public void execute() {
        // The line count goes first as a short, then the board's item id, then the lines.
        PacketSender.getInstance().sendRawBlocks((short) lines.length, board.id, lines);
        TranDucHuy_taY6BEW.showWait();
    }
}
