/*
 * Segment between two points with two tests: clipping against a rectangle, and finding the
 * crossing point with another segment. Both tests work with a parameter along the segment, where 0
 * is the start and 1 is the end.
 */
package diagram.geom;

/** A straight line segment between two points. */
public class LineSegment {
    private final GeomPoint start;
    private final GeomPoint end;

    public LineSegment(final GeomPoint start, final GeomPoint end) {
        this.start = start;
        this.end = end;
    }

    public GeomPoint getStart() {
        return this.start;
    }

    public GeomPoint getEnd() {
        return this.end;
    }

    /**
     * True if the segment meets the closed rectangle (clipped against each side in turn).
     */
    public boolean intersects(final GeomRect rect) {
        double dx = this.end.x - this.start.x;
        double dy = this.end.y - this.start.y;
        // Liang–Barsky clipping: p holds the direction component facing the left, right, top and
        // bottom sides, and q holds how far the start lies inside each of those sides.
        double[] p = {-dx, dx, -dy, dy};
        double[] q = {this.start.x - rect.getX(), rect.getX() + rect.getWidth() - this.start.x, this.start.y - rect.getY(), rect.getY() + rect.getHeight() - this.start.y};
        double low = 0.0;
        double high = 1.0;
        for(int index = 0; index < 4; ++index) {
            // A zero p means the segment runs parallel to that side; a negative q then puts it
            // wholly outside the rectangle.
            if(p[index] == 0.0) {
                if(q[index] < 0.0) {
                    return false;
                }
            }
            else if(p[index] < 0.0) {
                // Entering sides raise the lower bound and leaving sides lower the upper bound.
                // Example: segment (0,0)-(10,0) against the rectangle x 5..8, y -1..1 gives low
                // 0.5 and high 0.8, so the test returns true.
                low = Math.max(low, q[index] / p[index]);
            }
            else {
                high = Math.min(high, q[index] / p[index]);
            }
        }

        return low <= high;
    }

    /**
     * The point where the two segments cross, end points included, or null when they do not meet
     * or are parallel.
     */
    public static GeomPoint intersection(final LineSegment a, final LineSegment b) {
        double adx = a.end.x - a.start.x;
        double ady = a.end.y - a.start.y;
        double bdx = b.end.x - b.start.x;
        double bdy = b.end.y - b.start.y;
        // Cross product of the two directions; zero means parallel or collinear, so collinear
        // segments return null even when they overlap.
        double denominator = adx * bdy - ady * bdx;
        if(denominator == 0.0) {
            return null;
        }

        double ox = b.start.x - a.start.x;
        double oy = b.start.y - a.start.y;
        // t runs along a and u runs along b. Example: a (0,0)-(2,0) and b (1,-1)-(1,1) give a
        // denominator of 4, t = u = 0.5, and the point (1,0).
        double t = (ox * bdy - oy * bdx) / denominator;
        double u = (ox * ady - oy * adx) / denominator;
        if(t < 0.0 || t > 1.0 || u < 0.0 || u > 1.0) {
            return null;
        }

        return new GeomPoint(a.start.x + t * adx, a.start.y + t * ady);
    }
}
