/*
 * Interval end at a position along a span, flagged as opening or closing. Comparison looks at
 * position alone, so an opening and a closing boundary at the same position compare as equal.
 */
package geom.sweep;

import diagram.util.Comparisons;

/** The start or end of an interval along a span, ordered by position alone. */
class Boundary implements Comparable {
    final double position;
    final boolean opening;

    Boundary(final double position, final boolean opening, final BoundaryAccess access) {
        this.position = position;
        this.opening = opening;
    }

    public int compareTo(final Object object) {
        return Comparisons.compareDoubles(this.position, ((Boundary)object).position);
    }
}
