package unnamed;

/**
 * The labels of the hit kinds 1 to 4 shown with a hit.
 */
final class HitLabels {
    static String[] TranDucHuy_sY4KZKh = { "", "Chí mạng", "Né", "Choáng", "Độc" };
}
