package unnamed;

/**
 * The labels of the hit kinds 1 to 4 shown with a hit.
 */
final class HitLabels {
    /**
     * Index 0 is empty, so a kind of 1 to 4 indexes directly.
     */
    static String[] labels = { "", "Chí mạng", "Né", "Choáng", "Độc" };
}
