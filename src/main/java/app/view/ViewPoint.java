/*
 * Immutable view-space point, separate from the world-space PlanePoint.
 */
package app.view;

/** A point in view coordinates. */
public class ViewPoint {

    public final double x;
    public final double y;

    public ViewPoint(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
