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
}
