package unnamed;

import java.util.Vector;

/**
 * A character on the map.
 */
public class TranDucHuy_fVguw13 extends TranDucHuy_fVuSQsB {
    String TranDucHuy_JLJDarn = "";
    // what it targets
    TranDucHuy_2101WFr TranDucHuy_pw6LMJM;
    // a chat line shown over it until the frame chatEnd
    String chat;
    int chatEnd;
    // the player's equipment items, and the gifts offered to pick one from
    static final Vector TranDucHuy_NtAfKgE = new Vector();
    static final Vector TranDucHuy_DPGyowR = new Vector();
    // in a trade: what this player offers and what the partner offers (items and amounts)
    Vector TranDucHuy_IbYv01e = new Vector();
    Vector TranDucHuy_romyI72 = new Vector();
    // how many stacks and items the bag holds
    int bagSize;
    // the first item with a time limit, or null
    TranDucHuy_2oIQFBh TranDucHuy_lScE4jD;

    // the bag is full
    boolean TranDucHuy_Tr2FUdU() {
        return TranDucHuy_bzv2Qj5.bag.size() + TranDucHuy_NtAfKgE.size() >= bagSize;
    }
    // fighting while above 0, and criminal: such a character cannot be invited
    int TranDucHuy_kZqXzjC;
    boolean TranDucHuy_RqCo3b2;
    // party id, -1 for none
    int TranDucHuy_CThxS1u = -1;
    // the mount ridden (-1 for none) and a second state; both below 0 allow riding a mount of type 0
    int TranDucHuy_0wFQ0o3 = -1;
    int TranDucHuy_cMEw0Jw = -1;
}
