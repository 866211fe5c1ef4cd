/*
 * Immutable holder of two LineSegment references, kept as given without copying.
 */
package app.view;

import E.geom.LineSegment;

/** The pair of segments that PointPairFactory makes. */
class SegmentPair {

    final LineSegment first;
    final LineSegment second;

    SegmentPair(LineSegment first, LineSegment second) {
        this.first = first;
        this.second = second;
    }
}
