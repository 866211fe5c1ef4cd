/*
 * Immutable pair of source and target nodes, compared by identity; only code in its own package
 * can construct one.
 */
package diagram.graph;

/** A directed edge from a source node to a target node. */
public class GraphEdge {
    private final GraphNode source;
    private final GraphNode target;

    GraphEdge(final GraphNode source, final GraphNode target) {
        this.source = source;
        this.target = target;
    }

    public GraphNode getSource() {
        return this.source;
    }

    public GraphNode getTarget() {
        return this.target;
    }
}
