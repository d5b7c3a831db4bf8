package unnamed;

final class InitTask implements Action {
    @Override
    public final void execute() {
        canvas.prepare();
        try {
            // The board is rows by cols, and the stage becomes 2 only if this allocation succeeds.
            Game.board = new byte[Dimensions.rows][Dimensions.cols];
            Game.stage = 2;
        } catch (Exception e) {
            StringBuffer sb = new StringBuffer("loi set auto task ");
            sb.append(e.toString());
        }
        canvas.clearMenu();
    }
}
