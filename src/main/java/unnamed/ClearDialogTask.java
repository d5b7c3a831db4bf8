/*
 * Action that closes the current dialog by nulling the shared dialog field.
 */
package unnamed;

final class ClearDialogTask
  implements Action
{
  public final void execute()
  {
    TranDucHuy_taY6BEW.dialog = null;
  }
}
