/*
 * Immutable segment stored as four public final coordinates; the copying constructor reads them
 * from another segment, so passing null throws NullPointerException.
 */
package E.geom;

/** A straight line segment from (x1, y1) to (x2, y2). */
public class LineSegment {

    public final double x1;
    public final double y1;
    public final double x2;
    public final double y2;

    public LineSegment(double x1, double y1, double x2, double y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    public LineSegment(LineSegment other) {
        this(other.x1, other.y1, other.x2, other.y2);
    }
}
