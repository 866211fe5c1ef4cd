/*
 * Holds a pair of double coordinates in public final fields that are set once at construction.
 */
package diagram.geom;

/** An immutable point in the plane. */
public class GeomPoint {
    public final double x;
    public final double y;

    public GeomPoint(final double x, final double y) {
        this.x = x;
        this.y = y;
    }
}
