package unnamed;

final class CompleteQuestionTask
  implements Action
{
  private Board board;
  
  CompleteQuestionTask(Board paramBoard)
  {
    this.board = paramBoard;
  }
  
  public final void execute()
  {
    Board localBoard;
    // With no pieces placed, no grid is built and no confirmation is shown.
    if ((localBoard = this.board).pieces.size() == 0) {
      return;
    }
    // One row of six bytes per slot; cells no piece lands in stay zero, and a piece that fits no
    // slot is left out.
    byte[][] arrayOfByte = new byte[localBoard.slots.size()][6];
    int i = 0;
    int j = localBoard.pieces.size();
    while (i < j)
    {
      Piece localPiece = (Piece)localBoard.pieces.elementAt(i);
      int m = 0;
      for (int n = localBoard.slots.size(); m < n; m++)
      {
        Slot localSlot = (Slot)localBoard.slots.elementAt(m);
        int k = localPiece.row - localSlot.col;
        // the piece goes into the first slot whose range reaches it
        if (k >= 0 && k <= 5)
        {
          arrayOfByte[m][k] = (byte)localPiece.value;
          break;
        }
      }
      i++;
    }
    TranDucHuy_taY6BEW.showConfirm("Bạn có muốn hoàn thành không ?", new CompleteCallback(localBoard, arrayOfByte));
  }
}
