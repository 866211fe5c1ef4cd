/*
 * Wraps a graph node as a GeomObject for the sweep, storing two rectangles and a group flag
 * exactly as they are passed in; nothing here derives one rectangle from the other.
 */
package geom.sweep;

import diagram.geom.GeomObject;
import diagram.geom.GeomRect;
import diagram.graph.GraphNode;

/**
 * A node in the way of edge segments, with its bounds grown by the margin and its group flag.
 */
class NodeObstacle implements GeomObject {
    private final GraphNode node;
    private final GeomRect bounds;
    private final GeomRect outerBounds;
    private final boolean group;

    NodeObstacle(final GraphNode node, final GeomRect bounds, final GeomRect outerBounds, final boolean group) {
        this.node = node;
        this.bounds = bounds;
        this.outerBounds = outerBounds;
        this.group = group;
    }

    public GeomRect getBounds() {
        return this.bounds;
    }

    /**
     * getBounds, the GeomObject view, reports the inner rectangle; the outer one is reached only
     * through this getter.
     */
    GeomRect getOuterBounds() {
        return this.outerBounds;
    }

    GraphNode getNode() {
        return this.node;
    }

    /**
     * Static forms of the group and node getters, for callers that work through static accessors.
     */
    static boolean isGroup(final NodeObstacle obstacle) {
        return obstacle.group;
    }

    static GraphNode nodeOf(final NodeObstacle obstacle) {
        return obstacle.node;
    }
}
