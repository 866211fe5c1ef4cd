/*
 * Three-way comparisons using < and >; for doubles, any comparison involving NaN returns 0.
 */
package diagram.util;

/** Three-way comparisons of primitive values, returning -1, 0 or 1. */
public final class Comparisons {
    public static int compareDoubles(final double a, final double b) {
        return a < b ? -1 : a > b ? 1 : 0;
    }

    public static int compareInts(final int a, final int b) {
        return a < b ? -1 : a > b ? 1 : 0;
    }
}
