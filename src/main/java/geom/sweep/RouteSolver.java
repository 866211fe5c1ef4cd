/*
 * Abstract base carrying an int index, with bound and solve left to subclasses.
 */
package geom.sweep;

import diagram.graph.GraphEdge;

abstract class RouteSolver {
    int index;

    abstract BoundResult bound(final boolean p0, final double p1);

    abstract double solve(final GraphEdge p0, final double p1, final double p2, final double p3, final SolveContext p4);
}
