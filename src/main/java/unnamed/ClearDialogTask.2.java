package unnamed;

/**
 * Closes the current dialog by dropping the canvas reference to it.
 */
final class ClearDialogTask implements Task {
    @Override
    public final void execute() {
        canvas.dialog = null;
    }
}
