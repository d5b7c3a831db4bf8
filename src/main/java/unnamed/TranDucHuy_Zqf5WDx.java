package unnamed;

/**
 * An offer the server asks the player to take: its index and group, whether it still waits, and a
 * count.
 */
final class TranDucHuy_Zqf5WDx {
    int TranDucHuy_bMbeJQO;
    int TranDucHuy_xZVEBkI;
    boolean TranDucHuy_Tr2FUdU;
    int count;
}
