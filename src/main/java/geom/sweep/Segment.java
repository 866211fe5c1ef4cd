/*
 * Immutable straight segment stored as four coordinates in the order given, without normalizing.
 * getStart and getEnd build a new GeomPoint on each call, and SweepUtil.segmentBounds takes the
 * min and abs of the raw coordinates.
 */
package geom.sweep;

import diagram.geom.GeomPoint;

/** A straight segment from (x1, y1) to (x2, y2). */
class Segment {
    private final double x1;
    private final double y1;
    private final double x2;
    private final double y2;

    Segment(final double x1, final double y1, final double x2, final double y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    GeomPoint getStart() {
        return new GeomPoint(this.x1, this.y1);
    }

    GeomPoint getEnd() {
        return new GeomPoint(this.x2, this.y2);
    }

    double getX1() {
        return this.x1;
    }

    double getX2() {
        return this.x2;
    }

    double getY1() {
        return this.y1;
    }

    double getY2() {
        return this.y2;
    }
}
