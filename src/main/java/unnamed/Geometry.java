package unnamed;

/**
 * Whole-number geometry: angles in degrees, sine and cosine times 1024.
 */
final class Geometry {
    private static final int[] SIN = new int[360];

    static {
        for (int i = 0; i < 360; i++) {
            // Rounded half up: 30° gives exactly 512, 90° gives 1024.
            SIN[i] = (int) Math.floor(Math.sin(Math.toRadians(i)) * 1024 + 0.5);
        }
    }

    static int abs(int n) {
        return n < 0 ? -n : n;
    }

    // an angle in 0..359
    static int normalizeAngle(int deg) {
        // The second +360 lifts negative remainders; e.g. -30 gives 330.
        return (deg % 360 + 360) % 360;
    }

    static int sin(int deg) {
        // deg must lie in 0..359; other values throw.
        return SIN[deg];
    }

    static int cos(int deg) {
        // cos(a) is sin(a + 90), wrapped, so 300 reads SIN[30].
        return SIN[(deg + 90) % 360];
    }

    static int distance(int x1, int y1, int x2, int y2) {
        // Truncated; (3, 4) gives 5. The squares overflow int when the two axis differences are
        // large, past about 32767 each.
        return (int) Math.sqrt((x2 - x1) * (x2 - x1) + (y2 - y1) * (y2 - y1));
    }

    // the angle of (dx, dy), y up, in whole degrees 0..359
    static int angle(int dx, int dy) {
        int best = 0;
        long bestDot = Long.MIN_VALUE;
        for (int a = 0; a < 360; a++) {
            // Keeps the angle whose unit vector has the largest dot product. Ties keep the lower
            // angle, so (0, 0) gives 0.
            long dot = (long) dx * cos(a) + (long) dy * SIN[a];
            if (dot > bestDot) {
                bestDot = dot;
                best = a;
            }
        }
        return best;
    }
}
