/*
 * Value type built from a max and a non-negative current count, with a shared (1, 1) DEFAULT.
 */
package ad.manager;

import androidx.annotation.IntRange;

public class AdCount {
    public static final AdCount DEFAULT = new AdCount(1, 1);
    public AdCount(int max, @IntRange(from = 0, to = Integer.MAX_VALUE) int current) {
    }
}
