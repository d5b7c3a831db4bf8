package unnamed;

/**
 * What the player chose last: the value SetValueAction sent.
 */
final class PlayerInfo {
    private static PlayerInfo instance;
    int selectedValue;

    /**
     * Created on first call; every later call shares the same selectedValue.
     */
    static PlayerInfo getInstance() {
        return instance == null ? (instance = new PlayerInfo()) : instance;
    }
}
