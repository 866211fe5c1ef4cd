/*
 * Mutable location and size of one node. DiagramGraph writes the fields from within the package,
 * others read them through the getters, and all start at zero.
 */
package diagram.layout;

/** The location and size of a node in a diagram. */
public class NodeGeometry {
    double x;
    double y;
    double width;
    double height;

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
}
