/*
 * Action that turns the wifi flag on and saves a single byte 1 under the "wifi" key.
 */
package unnamed;

final class WifiTask
  implements Action
{
  public final void execute()
  {
    TranDucHuy_taY6BEW.wifiEnabled = true;
    Storage.save("wifi", new byte[] { 1 });
  }
}
