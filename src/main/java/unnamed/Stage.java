package unnamed;

/** A stage of the auto refine: the level it refines to. */
final class Stage {
    /**
     * Nothing here bounds the level.
     */
    int level;
}
