/*
 * Action that packs the board's pieces into one six-byte row per slot, then asks for confirmation
 * and hands the board and grid to CompleteCallback; with no pieces it does nothing. A piece at row
 * 7 against slot col 4 lands in column 3. Unmatched pieces are dropped and empty cells stay 0.
 */
package unnamed;

final class CompleteQuestionTask
  implements Action
{
  private Board board;
  
  CompleteQuestionTask(Board board)
  {
    this.board = board;
  }
  
  public final void execute()
  {
    Board board;
    if ((board = this.board).pieces.size() == 0) {
      return;
    }
    byte[][] rows = new byte[board.slots.size()][6];
    int i = 0;
    int j = board.pieces.size();
    while (i < j)
    {
      Piece piece = (Piece)board.pieces.elementAt(i);
      int m = 0;
      for (int n = board.slots.size(); m < n; m++)
      {
        Slot slot = (Slot)board.slots.elementAt(m);
        int k = piece.row - slot.col;
        // the piece goes into the first slot whose range reaches it
        if (k >= 0 && k <= 5)
        {
          rows[m][k] = (byte)piece.value;
          break;
        }
      }
      i++;
    }
    TranDucHuy_taY6BEW.showConfirm("Bạn có muốn hoàn thành không ?", new CompleteCallback(board, rows));
  }
}
