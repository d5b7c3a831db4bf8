package unnamed;

import java.io.IOException;

/**
 * The work Updater runs: its start-up steps, and the requests posted to it.
 */
final class GameUtil {
    // closes any menu or dialog left over
    static void prepareScreen() {
        TranDucHuy_taY6BEW.TranDucHuy_JyPZO7S();
    }

    // fits the command bar to the font
    static void initLayout() {
        TranDucHuy_tlWXwMv.TranDucHuy_sY4KZKh = TranDucHuy_DTQAnzG.TranDucHuy_sY4KZKh.font.getHeight() + 6;
    }

    // No code posts the four requests below, so what they do is not known; they do nothing.
    static void applyPair(int a, int b) {
    }

    static void applyTriple(int a, int b, int c) {
    }

    static void flush(int id) throws IOException {
    }

    static void loadData(int id) {
    }
}
