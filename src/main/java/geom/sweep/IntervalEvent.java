/*
 * Models sweep-line events for intervals. An opening event is built from a position and bounds; a
 * closing event is built from its opening, copies that opening's low and high, and keeps it as a
 * back reference. compareTo orders events by position and then puts closings before openings, and
 * the static accessors read the fields for the sweep.
 */
package geom.sweep;

import diagram.util.Comparisons;

/** The opening or closing of an interval [low, high] at a sweep position. */
class IntervalEvent implements Comparable {
    private final double position;
    private final double low;
    private final double high;
    private final IntervalEvent opening;

    IntervalEvent(final double position, final double low, final double high, final IntervalEventAccess access) {
        this.position = position;
        this.low = low;
        this.high = high;
        this.opening = null;
    }

    IntervalEvent(final double position, final IntervalEvent opening, final IntervalEventAccess access) {
        this.position = position;
        this.low = opening.low;
        this.high = opening.high;
        this.opening = opening;
    }

    /**
     * At equal positions closings come before openings.
     */
    public int compareTo(final Object object) {
        IntervalEvent event = (IntervalEvent)object;
        int result = Comparisons.compareDoubles(this.position, event.position);
        if(result == 0) {
            // An opening maps to 1 and a closing to 0, so at position 3 a closing sorts first, and
            // intervals that only touch at 3 are never open at the same time.
            return Comparisons.compareInts(this.opening == null ? 1 : 0, event.opening == null ? 1 : 0);
        }

        return result;
    }

    static double getLow(final IntervalEvent event) {
        return event.low;
    }

    static double getHigh(final IntervalEvent event) {
        return event.high;
    }

    static double getPosition(final IntervalEvent event) {
        return event.position;
    }

    static boolean isOpening(final IntervalEvent event) {
        return event.opening == null;
    }

    static IntervalEvent getOpening(final IntervalEvent event) {
        return event.opening;
    }
}
