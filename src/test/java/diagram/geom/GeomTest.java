/*
 * LineSegment.intersection returns the crossing point of two segments, or null when they are
 * parallel or do not meet within both lengths. GeomRect counts its border as part of the
 * rectangle. Intersections.intersects tests a segment against an AWT shape and widens the segment
 * by a tolerance.
 */
package diagram.geom;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.geom.Rectangle2D;
import org.junit.jupiter.api.Test;

class GeomTest {
    private static LineSegment line(double x1, double y1, double x2, double y2) {
        return new LineSegment(new GeomPoint(x1, y1), new GeomPoint(x2, y2));
    }

    @Test
    void intersectionIsNullWhenParallelOrApart() {
        LineSegment base = line(0, 0, 10, 0);
        assertNull(LineSegment.intersection(base, line(0, 1, 10, 1)));
        // The vertical segment at x 20 meets the base's line beyond the base's end at x 10, so
        // there is no intersection.
        assertNull(LineSegment.intersection(base, line(20, -1, 20, 1)));
        GeomPoint point = LineSegment.intersection(base, line(5, -1, 5, 1));
        assertEquals(5.0, point.x);
        assertEquals(0.0, point.y);
    }

    @Test
    void rectangleIsClosedAndToleranceWidensTheSegment() {
        GeomRect rect = new GeomRect(0, 0, 4, 4);
        // x 4 is the rectangle's right edge, so merely touching it counts.
        assertTrue(line(4, -1, 4, 5).intersects(rect));
        assertFalse(line(5, -1, 5, 5).intersects(rect));
        Rectangle2D shape = new Rectangle2D.Double(0, 0, 4, 4);
        assertTrue(Intersections.intersects(shape, line(-1, 2, 5, 2), 0.0));
        assertFalse(Intersections.intersects(shape, line(-1, 5, 5, 5), 0.0));
        // The segment at y 5 lies 1 above the top edge at y 4; a tolerance of 1.5 covers that gap
        // and 0 does not.
        assertTrue(Intersections.intersects(shape, line(-1, 5, 5, 5), 1.5));
    }
}
