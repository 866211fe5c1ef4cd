/*
 * Pairs a cross-axis coordinate with a sweep position, as stored in SweepClipper's sorted
 * sequence; compareTo looks only at coordinate, so entries with equal coordinates and different
 * values compare as equal.
 */
package geom.sweep;

import diagram.util.Comparisons;

class SweepEntry implements Comparable {
    final double coordinate;
    final double value;

    private SweepEntry(final double coordinate, final double value) {
        this.coordinate = coordinate;
        this.value = value;
    }

    public int compareTo(final Object object) {
        return Comparisons.compareDoubles(this.coordinate, ((SweepEntry)object).coordinate);
    }

    public String toString() {
        return "SweepEntry{coordinate=" + this.coordinate + ", value=" + this.value + '}';
    }

    SweepEntry(final double coordinate, final double value, final SweepEntryAccess access) {
        this(coordinate, value);
    }
}
