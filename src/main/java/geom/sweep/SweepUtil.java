/*
 * Provides static helpers for the sweep classes: coordinate comparison with a tolerance,
 * conversion of point lists to arrays, and rectangles padded around segments or built from a
 * node's sides.
 */
package geom.sweep;

import diagram.geom.GeomPoint;
import diagram.layout.NodeGeometry;
import diagram.util.Comparisons;

import java.awt.geom.Rectangle2D;
import java.util.List;

/** Coordinate comparisons and box helpers shared by the sweep classes. */
class SweepUtil {
    static final double EPSILON = 1.0E-6;

    static double coordinateOf(final GeomPoint point, final boolean horizontal) {
        return horizontal ? point.x : point.y;
    }

    /**
     * Values within EPSILON of each other compare as 0, so compare(1.0, 1.0000005) is 0, while
     * compare(1.0, 1.00001) is negative.
     */
    static int compare(final double a, final double b) {
        return isClose(a, b) ? 0 : Comparisons.compareDoubles(a, b);
    }

    static boolean isClose(final double a, final double b) {
        return Math.abs(a - b) <= EPSILON;
    }

    static boolean isClose(final GeomPoint p, final GeomPoint q) {
        return isClose(p.x, q.x) && isClose(p.y, q.y);
    }

    static GeomPoint[] toPoints(final List path) {
        // Every element of the list must be a GeomPoint, or toArray throws ArrayStoreException.
        return (GeomPoint[])path.toArray(new GeomPoint[path.size()]);
    }

    static Rectangle2D segmentBounds(final Segment segment, final double spacing) {
        double x = Math.min(segment.getX1(), segment.getX2());
        double y = Math.min(segment.getY1(), segment.getY2());
        // Segment (4,1)-(2,5) with spacing 1 gives x 2, y 1, width 2 and height 4, which grows to
        // (1, 0, 4, 6).
        return enlargedBounds(x, y, Math.abs(segment.getX2() - segment.getX1()), Math.abs(segment.getY2() - segment.getY1()), spacing);
    }

    static Rectangle2D enlargedBounds(final double x, final double y, final double width, final double height, final double padding) {
        return new Rectangle2D.Double(x - padding, y - padding, width + 2.0 * padding, height + 2.0 * padding);
    }

    /**
     * The left, top, right and bottom sides, in this order.
     */
    static Segment[] sidesOf(final NodeGeometry layout) {
        double x = layout.getX();
        double y = layout.getY();
        double right = x + layout.getWidth();
        double bottom = y + layout.getHeight();
        // For x 0, y 0, width 10 and height 5: left (0,0)-(0,5), top (0,0)-(10,0), right
        // (10,0)-(10,5), bottom (0,5)-(10,5). Each side runs from the smaller coordinate to the
        // larger.
        return new Segment[] {new Segment(x, y, x, bottom), new Segment(x, y, right, y), new Segment(right, y, right, bottom), new Segment(x, bottom, right, bottom)};
    }
}
