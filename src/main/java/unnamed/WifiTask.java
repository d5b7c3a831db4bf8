package unnamed;

final class WifiTask
  implements Action
{
  public final void execute()
  {
    // The flag is set before the connection is opened.
    Game.wifiEnabled = true;
    Network.open("wifi", 1);
  }
}
