package unnamed;

final class ClearDialogTask
  implements Task
{
  public final void run()
  {
    // Clears the shared dialog reference.
    Game.dialog = null;
  }
}
