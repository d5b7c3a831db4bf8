/*
 * Sends the id as a short followed by the value, then records that value as PlayerInfo's
 * selectedValue.
 */
package unnamed;

final class SetValueAction implements Action {
  private final int id;
  private final int value;

  SetValueAction(final int i, final int j) {
    id = i;
    value = j;
  }

  @Override public final void execute() {
    PacketSender.getInstance().sendShortThenByte((short) id, value);
    PlayerInfo.getInstance().selectedValue = value;
  }
}
