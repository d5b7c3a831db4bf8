/*
 * Sends an empty packet, resets the Loader and loads the map's level at 0, 0. The static busy and
 * waiting flags are cleared only after load returns.
 */
package unnamed;

final class EnterMapAction implements Action {
  private GameMap map;

  EnterMapAction(final GameMap map) {
    this.map = map;
  }

  @Override public final void execute() {
    PacketSender.getInstance().sendEmpty();
    Loader.getInstance().reset();
    Loader.getInstance().load(this.map.levelId, 0, 0);
    GameMap.busy = false;
    GameMap.waiting = false;
  }
}
