package unnamed;

/**
 * An offer the server asks the player to take: its index and group, whether it still waits, and a
 * count.
 */
final class Offer {
    int TranDucHuy_bMbeJQO;
    int TranDucHuy_xZVEBkI;
    boolean TranDucHuy_Tr2FUdU;
    int count;
}
