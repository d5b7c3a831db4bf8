package unnamed;

/**
 * An auto refine recipe: its id (the template of the items it refines), name and flags (Crafting).
 */
final class Recipe {
    /**
     * Doubles as the template id of the items this recipe refines.
     */
    int recipeId;
    String name;
    int flags;
}
