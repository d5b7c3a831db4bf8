/*
 * Removes the selected friend. It sends a request with the friend's name, drops the same index
 * from the friends and ids lists, moves the selection up one, rebuilds the list and shows a
 * confirmation.
 */
package unnamed;

import java.io.IOException;

final class DeleteFriendTask
  implements Action
{
  private FriendScreen screen;
  
  DeleteFriendTask(FriendScreen screen)
  {
    this.screen = screen;
  }
  
  public final void execute()
  {
    PacketSender sender = PacketSender.getInstance();
    String name = ((MapCharacter)this.screen.panel.friends.elementAt(FriendList.selectedIndex)).name;
    // friend removal request
    Packet message = PacketSender.createPacket((byte)-6);
    try
    {
      message.out.writeUTF(name);
    }
    catch (IOException e) {}
    sender.connection.send(message);
    // Both lists lose the same index so names and ids stay aligned.
    this.screen.panel.friends.removeElementAt(FriendList.selectedIndex);
    this.screen.panel.ids.removeElementAt(FriendList.selectedIndex);
    // Deleting the first row takes the index to -1, which is clamped back to 0.
    FriendList.selectedIndex -= 1;
    if (FriendList.selectedIndex < 0) {
      FriendList.selectedIndex = 0;
    }
    FriendList.rebuild(this.screen.panel);
    // Scrolls to the list end: 10 rows of 20 in a view of 132 give 200 - 100 = 100; a negative
    // result is clamped to 0.
    FriendList.scrollY = (this.screen.panel.friends.size() * FriendList.rowHeight(this.screen.panel) - (FriendList.viewHeight(this.screen.panel) - 32));
    if (FriendList.scrollY < 0) {
      FriendList.scrollY = 0;
    }
    TranDucHuy_taY6BEW.TranDucHuy_VZaAnos("Đã xóa bạn");
  }
}
