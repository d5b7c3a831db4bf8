package unnamed;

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
    // fighting while above 0, and criminal: such a character cannot be invited
    int TranDucHuy_kZqXzjC;
    boolean TranDucHuy_RqCo3b2;
    // party id, -1 for none
    int TranDucHuy_CThxS1u = -1;
    // the mount ridden (-1 for none) and a second state; both below 0 allow riding a mount of type 0
    int TranDucHuy_0wFQ0o3 = -1;
    int TranDucHuy_cMEw0Jw = -1;
}
