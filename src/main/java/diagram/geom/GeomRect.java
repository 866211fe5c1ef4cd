/*
 * Stores an axis-parallel rectangle as its upper-left corner plus width and height. Callers derive
 * the right and bottom sides as x + width and y + height. Nothing checks that width or height is
 * non-negative.
 */
package diagram.geom;

/** An immutable axis-parallel rectangle given by its upper-left corner and size. */
public class GeomRect {
    private final double x;
    private final double y;
    private final double width;
    private final double height;

    public GeomRect(final double x, final double y, final double width, final double height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public double getX() {
        return this.x;
    }

    public double getY() {
        return this.y;
    }

    public double getWidth() {
        return this.width;
    }

    public double getHeight() {
        return this.height;
    }

    /**
     * Returns a new point on each call, holding the x, y corner.
     */
    public GeomPoint getLocation() {
        return new GeomPoint(this.x, this.y);
    }
}
