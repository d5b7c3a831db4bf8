package unnamed;

/**
 * "Không" of "Bạn có muốn mở không? ": closes the question.
 */
final class CloseQuestionAction implements Action {
    public void execute() {
        // Clearing the dialog closes it; nothing is sent.
        TranDucHuy_taY6BEW.dialog = null;
    }
}
