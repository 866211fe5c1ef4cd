/*
 * Turns segment pairs into dependency-graph edges: resolve adds an edge from the first segment's
 * dependency node to the second's, and only when the first precedes the second.
 */
package geom.sweep;

import diagram.geom.PairResolver;
import diagram.graph.DirectedGraph;

class DependencyAdder implements PairResolver {
    private final DirectedGraph dependencyGraph;
    private final ConflictAnalyzer owner;

    DependencyAdder(final ConflictAnalyzer analyzer, final DirectedGraph graph) {
        this.owner = analyzer;
        this.dependencyGraph = graph;
    }

    public void resolve(final Object first, final Object second) {
        EdgeSegment firstSegment = (EdgeSegment)first;
        EdgeSegment secondSegment = (EdgeSegment)second;
        if(firstSegment.precedes(secondSegment)) {
            this.dependencyGraph.createEdge(EdgeSegment.dependencyNodeOf(firstSegment), EdgeSegment.dependencyNodeOf(secondSegment));
        }
    }
}
