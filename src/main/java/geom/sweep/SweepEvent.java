/*
 * Sweep event at a point, ordered by its coordinate along the sweep axis and, at equal
 * coordinates, by type, so START sorts before POINT and POINT before END. A POINT event carries no
 * second point and is never fixed; the full constructor sets the type, the second point and the
 * fixed flag. The static helpers expose the private getters.
 */
package geom.sweep;

import diagram.geom.GeomPoint;
import diagram.util.Comparisons;

class SweepEvent implements Comparable {
    /**
     * The numeric order of these constants is the tie-break order in compareTo.
     */
    private static final int START = 0;
    private static final int POINT = 1;
    private static final int END = 2;
    private final int type;
    private final GeomPoint point;
    private final GeomPoint other;
    private final boolean horizontal;
    private final boolean fixed;

    private SweepEvent(final GeomPoint point, final boolean horizontal) {
        this(point, null, POINT, horizontal, false);
    }

    private SweepEvent(final GeomPoint point, final GeomPoint other, final int type, final boolean horizontal, final boolean fixed) {
        this.other = other;
        this.type = type;
        this.point = point;
        this.horizontal = horizontal;
        this.fixed = fixed;
    }

    private int getType() {
        return this.type;
    }

    /**
     * SweepUtil.coordinateOf picks the coordinate according to the horizontal flag.
     */
    private double getCoordinate() {
        return SweepUtil.coordinateOf(this.point, this.horizontal);
    }

    private GeomPoint getPoint() {
        return this.point;
    }

    private boolean isHorizontal() {
        return this.horizontal;
    }

    public boolean isFixed() {
        return this.fixed;
    }

    public int compareTo(final Object object) {
        SweepEvent event = (SweepEvent)object;
        // SweepUtil.compare decides whether the coordinates are equal. Example: a START and an END
        // at coordinate 10 fall back to comparing 0 with 2, so START comes first.
        int result = SweepUtil.compare(this.getCoordinate(), event.getCoordinate());
        if(result == 0) {
            return Comparisons.compareInts(this.getType(), event.getType());
        }

        return result;
    }

    public String toString() {
        return "SweepEvent [" + typeName(this.type) + ", horizontal=" + this.horizontal + ", " + "fixed=" + this.fixed + ", " + this.point + ']';
    }

    /**
     * Used only by toString; values other than the three constants print as NONE.
     */
    private static String typeName(final int type) {
        switch(type) {
            case START: {
                return "START";
            }

            case POINT: {
                return "POINT";
            }

            case END: {
                return "END";
            }

            default: {
                return "NONE";
            }
        }
    }

    SweepEvent(final GeomPoint point, final boolean horizontal, final SweepEventAccess access) {
        this(point, horizontal);
    }

    SweepEvent(final GeomPoint point, final GeomPoint other, final int type, final boolean horizontal, final boolean fixed, final SweepEventAccess access) {
        this(point, other, type, horizontal, fixed);
    }

    static boolean isHorizontal(final SweepEvent event) {
        return event.isHorizontal();
    }

    static GeomPoint getPoint(final SweepEvent event) {
        return event.getPoint();
    }

    static int getType(final SweepEvent event) {
        return event.getType();
    }
}
