/*
 * Immutable world point with public final coordinates; ORIGIN is one shared instance at (0, 0).
 */
package app.geom;

/** A point in world coordinates. */
public class PlanePoint {

    public static final PlanePoint ORIGIN = new PlanePoint(0, 0);

    public final double x;
    public final double y;

    public PlanePoint(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
