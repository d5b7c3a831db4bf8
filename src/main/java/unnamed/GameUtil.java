package unnamed;

import java.io.IOException;

/**
 * The work Updater runs: its start-up steps, and the requests posted to it.
 */
final class GameUtil {
    // closes any menu or dialog left over
    static void prepareScreen() {
        TranDucHuy_taY6BEW.closeDialogs();
    }

    // fits the command bar to the font
    static void initLayout() {
        // The bar is the title font's height plus 6 pixels.
        BaseScreen.commandBarHeight = TextStyle.title.font.getHeight() + 6;
    }

    // the recipe of the auto refine's material with that id: the one for its template
    static Recipe findRecipe(int id) {
        // Null when no material has that id, or when no recipe's id equals its template.
        for (int i = 0; i < Crafting.materials.size(); i++) {
            Equipment item = (Equipment) Crafting.materials.elementAt(i);
            if (item.id == id) {
                return Crafting.find(item.template);
            }
        }
        return null;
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
