/*
 * Records, per edge, whether its source end or its target end is fixed, in two hash sets keyed by
 * the edge; setFixed adds to one set, isConstrained checks membership and canShift negates it.
 */
package geom.sweep;

import diagram.geom.LineSegment;
import diagram.graph.GraphEdge;

import java.util.HashSet;

/**
 * The edge ends whose ports are fixed; a fixed end is constrained, a free one can shift.
 */
public class PortRules {
    private final HashSet fixedSources = new HashSet();
    private final HashSet fixedTargets = new HashSet();

    public void setFixed(final GraphEdge edge, final boolean atSource) {
        (atSource ? this.fixedSources : this.fixedTargets).add(edge);
    }

    /**
     * The line argument is never read, which is why canShift can pass null; adding the same edge
     * twice changes nothing.
     */
    boolean isConstrained(final GraphEdge edge, final LineSegment line, final boolean atSource) {
        return (atSource ? this.fixedSources : this.fixedTargets).contains(edge);
    }

    boolean canShift(final GraphEdge edge, final boolean atSource) {
        return !this.isConstrained(edge, null, atSource);
    }
}
