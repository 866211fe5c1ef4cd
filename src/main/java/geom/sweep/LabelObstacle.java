/*
 * Holds a label's rectangle as a GeomObject and collects the objects reported as crossing it, in
 * call order and with duplicates kept.
 */
package geom.sweep;

import diagram.geom.GeomObject;
import diagram.geom.GeomRect;

import java.util.ArrayList;
import java.util.List;

/**
 * A node label in the way of edge segments; it records the segments and labels that cross it.
 */
class LabelObstacle implements GeomObject {
    private final GeomRect bounds;
    private final ArrayList crossings = new ArrayList();

    LabelObstacle(final GeomRect bounds) {
        this.bounds = bounds;
    }

    public GeomRect getBounds() {
        return this.bounds;
    }

    void addCrossing(final GeomObject crossing) {
        this.crossings.add(crossing);
    }

    /**
     * Returns the internal list itself, so changes made by a caller show in later calls.
     */
    List getCrossings() {
        return this.crossings;
    }
}
