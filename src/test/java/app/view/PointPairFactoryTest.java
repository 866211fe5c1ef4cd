/*
 * Checks PointPairFactory's round trip from a LineSegment to a pair and back, its default pair,
 * and its edge infos, passing null for every other argument.
 */
package app.view;

import static org.junit.jupiter.api.Assertions.*;

import E.geom.LineSegment;
import org.junit.jupiter.api.Test;

class PointPairFactoryTest {

    private final PointPairFactory factory = new PointPairFactory();

    /**
     * Equal coordinates but a different object, so the factory must return a copy and not the
     * segment it was given.
     */
    private static void assertCopy(LineSegment expected, LineSegment actual) {
        assertNotSame(expected, actual);
        assertArrayEquals(new double[] {expected.x1, expected.y1, expected.x2, expected.y2},
                new double[] {actual.x1, actual.y1, actual.x2, actual.y2});
    }

    @Test
    void segmentMapsToPairAndBackAsCopy() {
        LineSegment segment = new LineSegment(1, 2, 3, 4);
        assertCopy(segment, factory.pairToPoint(null, null, null, null,
                factory.createPair(segment, null, null, null)));
        assertCopy(segment, factory.pairToPointSimple(null, null,
                factory.createPairSimple(segment, null)));
    }

    @Test
    void defaultPairMapsToZeroSegment() {
        // The default pair maps back to all four coordinates being 0.
        assertCopy(new LineSegment(0, 0, 0, 0),
                factory.pairToPoint(null, null, null, null, factory.createDefaultPair()));
    }

    @Test
    void everyEdgeInfoIsNew() {
        // Two calls with the same arguments give two distinct objects.
        assertNotSame(factory.createEdgeInfo(null, null, null, null),
                factory.createEdgeInfo(null, null, null, null));
        assertNotSame(factory.createEdgeInfoSimple(null, null),
                factory.createEdgeInfoSimple(null, null));
    }
}
