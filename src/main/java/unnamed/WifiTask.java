package unnamed;

final class WifiTask
  implements Task
{
  public final void run()
  {
    // The flag is set before the connection is opened.
    Game.wifiEnabled = true;
    Network.open("wifi", 1);
  }
}
