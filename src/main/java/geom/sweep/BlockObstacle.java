/*
 * Wraps an arbitrary AWT shape as an obstacle. Its bounds are the shape's bounding box, which can
 * be larger than the shape, so meeting bounds do not prove that the shape itself is reached.
 */
package geom.sweep;

import diagram.geom.GeomObject;
import diagram.geom.GeomRect;

import java.awt.Shape;
import java.awt.geom.Rectangle2D;

/**
 * A blocked area of any shape that edge segments should not cross.
 */
class BlockObstacle implements GeomObject {
    private final Shape shape;

    BlockObstacle(final Shape shape) {
        this.shape = shape;
    }

    /**
     * Recomputed on each call from the shape's current bounding box.
     */
    public GeomRect getBounds() {
        Rectangle2D bounds = this.shape.getBounds2D();
        return new GeomRect(bounds.getX(), bounds.getY(), bounds.getWidth(), bounds.getHeight());
    }

    Shape getShape() {
        return this.shape;
    }
}
