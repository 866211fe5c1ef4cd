/*
 * Tests whether a line segment, widened by a tolerance, touches an AWT shape. It first checks
 * whether either end point lies inside the shape. Otherwise it walks the shape's outline as
 * straight pieces, comparing each piece with the segment.
 */
package diagram.geom;

import java.awt.Shape;
import java.awt.geom.Line2D;
import java.awt.geom.PathIterator;

/** Intersection tests between shapes and line segments. */
public final class Intersections {
    /**
     * True if the segment, widened by tolerance on each side, meets the shape: an end point lies
     * inside it, or the segment comes within tolerance of its (flattened) outline.
     */
    public static boolean intersects(final Shape shape, final LineSegment line, final double tolerance) {
        GeomPoint start = line.getStart();
        GeomPoint end = line.getEnd();
        if(shape.contains(start.x, start.y) || shape.contains(end.x, end.y)) {
            return true;
        }

        Line2D segment = new Line2D.Double(start.x, start.y, end.x, end.y);
        double[] coords = new double[6];
        double moveX = 0.0;
        double moveY = 0.0;
        double lastX = 0.0;
        double lastY = 0.0;
        // Flatness 0.01 turns curves into short straight pieces, so only line-against-line tests
        // are needed; each piece's end point then sits in coords[0] and coords[1].
        for(PathIterator iterator = shape.getPathIterator(null, 0.01); !iterator.isDone(); iterator.next()) {
            int type = iterator.currentSegment(coords);
            // A close segment carries no coordinates, so it is treated as a side running back to
            // the last move-to point, which closes the subpath.
            double x = type == PathIterator.SEG_CLOSE ? moveX : coords[0];
            double y = type == PathIterator.SEG_CLOSE ? moveY : coords[1];
            // A move-to starts a new subpath and draws nothing; every other segment type becomes a
            // side from the previous point.
            if(type == PathIterator.SEG_MOVETO) {
                moveX = x;
                moveY = y;
            }
            else {
                Line2D side = new Line2D.Double(lastX, lastY, x, y);
                // Besides a true crossing, the segment counts as touching when an end point of
                // either line lies within tolerance of the other line.
                if(side.intersectsLine(segment) || side.ptSegDist(start.x, start.y) <= tolerance || side.ptSegDist(end.x, end.y) <= tolerance || segment.ptSegDist(lastX, lastY) <= tolerance || segment.ptSegDist(x, y) <= tolerance) {
                    return true;
                }
            }

            lastX = x;
            lastY = y;
        }

        return false;
    }
}
