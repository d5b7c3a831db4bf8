package unnamed;

/**
 * A gift the player may pick: the template id.
 */
final class Gift {
    /**
     * A 16-bit template id, as in the other item records.
     */
    short template;
}
