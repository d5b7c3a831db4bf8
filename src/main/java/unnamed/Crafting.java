package unnamed;

import java.util.Hashtable;
import java.util.Vector;

/**
 * The auto refine as the server last sent it: its recipes and materials, whether it runs, and what
 * the player chose. The server tells what each may be used for: a recipe's flags 1 craftable,
 * 2 room for its result; a material's 1 to refine, 2 to wear, 4 to sell.
 */
final class Crafting {
    static Vector recipes = new Vector();
    static Vector materials = new Vector();
    static boolean autoTraining;
    static Recipe selectedRecipe;
    static Equipment selectedMaterial;
    static Equipment selectedItem;
    static Equipment pendingItem;
    // a material's flags by its id
    static Hashtable uses = new Hashtable();

    /**
     * The first recipe with that id, or null when none matches.
     */
    static Recipe find(int recipeId) {
        for (int i = 0; i < recipes.size(); i++) {
            if (((Recipe) recipes.elementAt(i)).recipeId == recipeId) {
                return (Recipe) recipes.elementAt(i);
            }
        }
        return null;
    }

    /**
     * A recipe that is not found has no flags, so canCraft and hasSpace both answer false for it.
     */
    private static boolean recipe(int recipeId, int flag) {
        Recipe r = find(recipeId);
        return r != null && (r.flags & flag) != 0;
    }

    /**
     * A material id the server sent no flags for answers false to every use: it cannot be
     * selected, worn or sold.
     */
    private static boolean material(int id, int flag) {
        Integer f = (Integer) uses.get(new Integer(id));
        return f != null && (f.intValue() & flag) != 0;
    }

    static boolean canCraft(int recipeId) {
        return recipe(recipeId, 1);
    }

    static boolean hasSpace(int recipeId) {
        return recipe(recipeId, 2);
    }

    static boolean isSelectable(int id) {
        return material(id, 1);
    }

    static boolean canEquip(int id) {
        return material(id, 2);
    }

    static boolean canSell(int id) {
        return material(id, 4);
    }

    /**
     * "-" marks an empty choice, so null never reaches the label.
     */
    static String name(Equipment item) {
        return item == null ? "-" : item.name + " cấp " + item.level;
    }
}
