package unnamed;

/**
 * Changes the map: clears what the scene shows of the old one and asks the server for the new one
 * (12 [map, x, y]); the server answers with the map (61).
 */
final class Loader {
    private static Loader instance;

    static Loader getInstance() {
        // Created on first use and kept afterwards.
        return instance == null ? (instance = new Loader()) : instance;
    }

    void reset() {
        TranDucHuy_D2DHB2X scene = TranDucHuy_taY6BEW.TranDucHuy_0BwVTVd_2;
        // Cleared under the scene's lock, so code synchronized on the scene sees both lists
        // cleared together.
        synchronized (scene) {
            scene.monsters.removeAllElements();
            scene.sprites.removeAllElements();
            // Dropped so the focus does not point at a removed object.
            scene.focus = null;
        }
    }

    void load(int map, int x, int y) {
        // Does not call reset; callers clear the scene themselves.
        PacketSender.getInstance().sendThreeShorts(map, x, y);
    }
}
