/*
 * Wraps the rectangle a node label occupies; ConflictAnalyzer turns each one into an obstacle.
 */
package diagram.layout;

import diagram.geom.GeomRect;

/** The placed bounds of a node label. */
public class LabelLayout {
    private final GeomRect bounds;

    public LabelLayout(final GeomRect bounds) {
        this.bounds = bounds;
    }

    public GeomRect getBounds() {
        return this.bounds;
    }
}
