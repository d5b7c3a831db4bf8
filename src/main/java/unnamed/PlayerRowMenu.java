package unnamed;

import java.util.Vector;

/**
 * The menu of a row of the players' list: for a player (made the scene's focus) "Mời vào nhóm",
 * for a mount "Cưỡi"; "Quay lại" leaves the list.
 */
final class PlayerRowMenu {
    final NearbyList nearbyList;

    PlayerRowMenu(NearbyList list) {
        nearbyList = list;
    }

    void addEntries(Vector entries, Object row) {
        TranDucHuy_D2DHB2X scene = TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2;
        if (row instanceof MapCharacter) {
            // The focus is set when the menu is built, before any entry is chosen, so InviteAction
            // acts on this player.
            scene.focus = (MapCharacter) row;
            entries.addElement(new MenuItem("Mời vào nhóm", new InviteAction(scene)));
        } else {
            // Any row that is not a player is a Mount.
            entries.addElement(new MenuItem("Cưỡi", new RideAction((Mount) row)));
        }
        entries.addElement(new MenuItem("Quay lại", new PanelCloseAction(this)));
    }
}
