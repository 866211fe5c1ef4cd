/*
 * Mutable direction; normalize rescales this same object in place rather than returning a new one.
 */
package E.geom;

/** A direction in the plane that can be scaled to length 1. */
public class Vector2D {

    private double dx;
    private double dy;

    public Vector2D(double dx, double dy) {
        this.dx = dx;
        this.dy = dy;
    }

    /** Scales this vector to length 1; a zero vector stays zero. */
    public void normalize() {
        double length = Math.sqrt(dx * dx + dy * dy);
        // Zero length is skipped to avoid NaN from 0 divided by 0; (3, 4) has length 5 and becomes
        // (0.6, 0.8).
        if (length != 0) {
            dx /= length;
            dy /= length;
        }
    }

    public double getX() {
        return dx;
    }

    public double getY() {
        return dy;
    }
}
